package com.zalravo.lib_zstatistics.sdk.center.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;

import java.util.List;

import org.json.JSONArray;

public class ContentProviderHelper {

    public static final String TYPE = "type";
    public static final String JSON = "json";
    public static final String LAST_ID = "lastId";

    public static Uri getUri(Context context) {
        return Uri.parse(String.format("content://%s/event", getAuthority(context)));
    }

    public static String getAuthority(Context context) {
        return context.getPackageName() + ".zczy.ponitevent.provider";
    }

    public static void put(Context context, String json) {
        ContentValues values = new ContentValues();
        values.put(TYPE, "1");
        values.put(JSON, json);
        context.getContentResolver().insert(getUri(context), values);


        // Only single events are echoed. While lookView is on, each one is also broadcast with its
        // JSON so it can be shown; batches sent through the list overload are not broadcast.
        if(SDKCenter.getInstance().isLookView()){
            Intent intent = new Intent("com.zalravo.lib_zstatistics.sdk.utils.LookPointViewToast");
            intent.putExtra("json",json);
            context.sendBroadcast(intent);
        }
    }

    public static void put(Context context, List<String> list) {
        ContentValues values = new ContentValues();
        values.put(TYPE, "4");
        // The provider parses this array back and stores each element's toString() as a separate
        // row.
        values.put(JSON, new JSONArray(list).toString());
        context.getContentResolver().insert(getUri(context), values);
    }

    public static void delete(Context context, String id) {
        ContentValues values = new ContentValues();
        values.put(TYPE, "2");
        // The provider deletes every stored row whose _id is less than or equal to this value.
        values.put(LAST_ID, id);
        context.getContentResolver().insert(getUri(context), values);
    }

    public static void post(Context context) {
        ContentValues values = new ContentValues();
        values.put(TYPE, "3");
        context.getContentResolver().insert(getUri(context), values);
    }

}
