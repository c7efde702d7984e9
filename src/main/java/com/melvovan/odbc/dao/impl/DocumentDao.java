package com.melvovan.odbc.dao.impl;

import java.util.EnumMap;
import java.util.Map;

/**
 * 文档分类及每类包含的扩展名
 */
public class DocumentDao {

    public enum DocumentType {
        Doc, Xls, Ppt, Pdf, Txt
    }

    public static final Map<DocumentType, String[]> typeExtensions = new EnumMap<>(DocumentType.class);

    static {
        typeExtensions.put(DocumentType.Doc, new String[]{"doc", "docx"});
        typeExtensions.put(DocumentType.Xls, new String[]{"xls", "xlsx"});
        typeExtensions.put(DocumentType.Ppt, new String[]{"ppt", "pptx"});
        typeExtensions.put(DocumentType.Pdf, new String[]{"pdf"});
        typeExtensions.put(DocumentType.Txt, new String[]{"txt"});
    }
}
