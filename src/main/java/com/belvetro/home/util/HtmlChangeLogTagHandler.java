/*
 * Renders lists for Html.fromHtml: an opening li adds a newline, a tab and a bullet, and a closing
 * ul adds a newline, so "<ul><li>A</li></ul>" gives newline, tab, bullet, A, newline.
 */
package com.belvetro.home.util;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class HtmlChangeLogTagHandler implements Html.TagHandler {
    @Override
    public void handleTag(boolean opening, String tag,
                          Editable output, XMLReader xmlReader) {
        // 处理标签<ul>和<li>
        if (tag.equals("ul") && !opening) {
            output.append("\n");
        }

        if (tag.equals("li") && opening) {
            output.append("\n\t•");
        }
    }

}
