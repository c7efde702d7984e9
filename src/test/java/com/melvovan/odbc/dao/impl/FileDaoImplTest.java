package com.melvovan.odbc.dao.impl;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.melvovan.odbc.model.FileInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** queryByFolders finds a type's files anywhere on the external storage, newest first, hidden folders left out. */
@RunWith(RobolectricTestRunner.class)
public class FileDaoImplTest {

    @Test
    public void findsDocumentsOnStorageNewestFirst() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File old = write(new File(root, "Documents/report.docx"), 1_000_000L);
        File newer = write(new File(root, "Download/mail/LETTER.DOC"), 2_000_000L);
        write(new File(root, "notes.txt"), 3_000_000L);
        write(new File(root, ".hidden/secret.doc"), 4_000_000L);

        List<FileInfo> docs = new FileDaoImpl(RuntimeEnvironment.getApplication(), false)
                .queryByFolders(DocumentDao.typeExtensions.get(DocumentDao.DocumentType.Doc));

        List<String> paths = new ArrayList<>();
        for (FileInfo info : docs) {
            paths.add(info.path);
        }
        assertEquals(Arrays.asList(newer.getAbsolutePath(), old.getAbsolutePath()), paths);
        assertEquals("doc", docs.get(0).folder);
        assertEquals(5, docs.get(0).size);
    }

    private static File write(File file, long modified) throws Exception {
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), "hello".getBytes());
        file.setLastModified(modified);
        return file;
    }
}
