package com.zalvalio.eyes.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    /** A withdrawal amount is typed in yuan with at most two decimals. */
    @Test
    public void moneyKeepsTwoDecimals() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.addTextChangedListener(new MoneyTextWatcher(editText));
        editText.setText("12.3456");
        assertEquals("12.34", editText.getText().toString());
    }

    /** Voice control reads a command from the best word of each slot of the recogniser's JSON. */
    @Test
    public void speechResultJoinsBestWords() {
        String json = "{\"sn\":1,\"ls\":true,\"ws\":[{\"bg\":0,\"cw\":[{\"sc\":0,\"w\":\"向\"}]},"
                + "{\"bg\":1,\"cw\":[{\"sc\":0,\"w\":\"左\"},{\"sc\":0,\"w\":\"佐\"}]}]}";
        assertEquals("向左", JsonParser.parseIatResult(json));
        assertEquals("", JsonParser.parseIatResult("not json"));
    }

    /** Settings shows the cache size, and "清理完成" only appears when it reads as 0 after clearing. */
    @Test
    public void cacheSizeTextAndClearing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getCacheDir(), "img");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a"))) {
            out.write(new byte[1536]);
        }
        assertEquals("1.50KB", CacheDataManager.getTotalCacheSize(context));
        CacheDataManager.clearAllCache(context);
        assertEquals("0K", CacheDataManager.getTotalCacheSize(context));
    }
}
