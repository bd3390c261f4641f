/*
 * Tests the connection by fetching a fixed web page through Volley. On success, the caller's
 * listener receives the response body. On any failure, a short connection-error toast appears and
 * the listener is not called.
 */
package cs.com.cahselikur.guideforml.util;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import cs.com.cahselikur.guideforml.R;

public class Internet {

    public static void doAction(final Context context, Response.Listener<String> loadListenner) {
        StringRequest stringRequest = new StringRequest("https://www.google.com/",
                loadListenner, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, context.getString(R.string.dialog_erro_conexao), Toast.LENGTH_SHORT).show();
            }
        });
        MySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }
}
