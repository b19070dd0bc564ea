package com.Telmetor.ui;

import android.content.Context;
import android.content.Intent;

public class ShareUtils {

    public static void shareText(Context context, String text, String chooserTitle) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(sendIntent, chooserTitle));
    }
}
