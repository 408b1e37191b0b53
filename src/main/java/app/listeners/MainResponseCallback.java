/*
 * Handles a Retrofit reply whose body is a Gson JsonObject holding a data array of strings. Each
 * string is appended to the static Main_Activity.peopleList, and the whole list is then persisted
 * with saveList. Entries are appended, not replaced, so strings from a repeated response are added
 * again alongside earlier ones.
 */
package app.listeners;

import android.util.Log;

import com.obvetra.makerposter.Acivity.Main_Activity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback that appends the entries of the response's "data" array to Main_Activity's list and saves it.
 */
public final class MainResponseCallback implements Callback {

    private final Main_Activity activity;

    public MainResponseCallback(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Failures are ignored.
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // The Gson array is re-parsed as an org.json JSONArray from its JSON text. Only
            // JSONException is caught here; a body that is not a JsonObject, or data that is
            // missing or not an array, throws a runtime exception out of onResponse.
            JSONArray jsonArray = new JSONArray(((JsonArray) ((JsonObject) response.body()).get("data")).toString());
            for (int k = 0; k < jsonArray.length(); k++) {
                // Each element is cast to String, so a number or object entry throws
                // ClassCastException.
                String item = (String) jsonArray.get(k);
                item.substring(item.lastIndexOf("/") + 1);
                Main_Activity.peopleList.add((String) jsonArray.get(k));
            }
            // Saving after the loop writes the whole list once, including entries that were
            // present before this response.
            Main_Activity.saveList(Main_Activity.peopleList);
            Log.e("TAG", "aaabonResponse: " + Main_Activity.peopleList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
