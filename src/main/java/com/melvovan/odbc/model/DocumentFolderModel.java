package com.melvovan.odbc.model;

import com.melvovan.odbc.dao.impl.DocumentDao;

/**
 * 文档分类（Word、Excel …）
 */
public class DocumentFolderModel {
    public DocumentDao.DocumentType type;
    public String name;
}
