// Stand-in for the Facebook SDK (not served): the reply to a Graph request; its content goes to the callback as a JSONObject.
package com.facebook;

public class GraphResponse {
    GraphResponse() {
    }
}
