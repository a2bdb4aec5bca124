package app.tasks;

import android.webkit.JavascriptInterface;

import bolts.TaskCompletionSource;
import bolts.WebViewAppLinkResolver;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Bridge object through which JavaScript running in a WebView returns its
 * result as a JSONArray.
 */
public class JsonResultBridge {

    public final TaskCompletionSource resultSource;
    /**
     * Constructs a bridge object through which the JavaScript can return results.
     * @param resultSource The result source for which the result shall be set.
     */
    public JsonResultBridge(WebViewAppLinkResolver resolver, TaskCompletionSource resultSource)
    {
        this.resultSource = resultSource;
    }

    /**
     This method will be called from the embedded JavaScript. It must accept a
     JSON-serialized JSONArray object.
     @param serializedResult The JSON returned by the JavaScript.
     */
    @JavascriptInterface
    public void setValue(String serializedResult) {
        try {
            resultSource.trySetResult(new JSONArray(serializedResult));
        } catch (JSONException e) {
            // Text that is invalid, or JSON that is not an array, faults the result instead of
            // throwing back into JavaScript.
            resultSource.trySetError(e);
        }
    }


}
