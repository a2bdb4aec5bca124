package util;

import java.util.regex.Pattern;

/**
 * Tells whether a text holds HTML: a start, end or self-closing tag, or a character entity.
 */
public class DetectHtmlNewData {

    private static final Pattern HTML_PATTERN = Pattern.compile(
            "<[a-zA-Z][^>]*>|</[a-zA-Z][^>]*>|&(#\\d+|#[xX][0-9a-fA-F]+|[a-zA-Z]+);");

    public static boolean isHtml(String text) {
        return text != null && HTML_PATTERN.matcher(text).find();
    }
}
