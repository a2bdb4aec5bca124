/*
 * Collects libraries with setLibrary and renders them, under the notice title, as one HTML page:
 * each library's title linked to its url, followed by the name of its license.
 */
package com.marcoscg.licenser;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Licenser {

    public String noticeTitle = "Notices for libraries:";
    public List<Library> libraries = new ArrayList<>();

    public Licenser setCustomNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
        return this;
    }

    public Licenser setLibrary(Library library) {
        libraries.add(library);
        return this;
    }

    public String getHTMLContent() {
        StringBuilder html = new StringBuilder("<html><body><h3>").append(TextUtils.htmlEncode(noticeTitle)).append("</h3><ul>");
        for (Library library : libraries) {
            html.append("<li><a href=\"").append(TextUtils.htmlEncode(library.getUrl())).append("\">")
                    .append(TextUtils.htmlEncode(library.getTitle())).append("</a><br/>")
                    .append(licenseName(library.getLicense())).append("</li>");
        }
        return html.append("</ul></body></html>").toString();
    }

    public static String licenseName(int license) {
        if (license == License.APACHE) return "Apache License 2.0";
        if (license == License.MIT) return "MIT License";
        if (license == License.GNU) return "GNU General Public License";
        return "";
    }
}
