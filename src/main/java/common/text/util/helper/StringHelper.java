package common.text.util.helper;

/**
 * Small string helpers.
 */
public class StringHelper {

    // The text with the suffix appended, e.g. "clip.mp4" + ".jpg" gives "clip.mp4.jpg".
    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }
}
