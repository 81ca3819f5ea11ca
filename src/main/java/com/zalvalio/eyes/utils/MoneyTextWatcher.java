/*
 * Keeps at most two characters after the first dot in an EditText, and then moves the cursor to
 * the end. Only afterTextChanged does any work.
 */
package com.zalvalio.eyes.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount typed in yuan to at most two decimals (fen).
 */
public class MoneyTextWatcher implements TextWatcher {

    private final EditText editText;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int dot = s.toString().indexOf('.');
        // Example: "12.345" has its dot at index 2 and a length of 6, and 6 − 2 = 4 > 3, so text
        // from index 5 on is cut, leaving "12.34". The delete calls this watcher again, and that
        // second pass finds nothing to cut.
        if (dot >= 0 && s.length() - dot > 3) {
            s.delete(dot + 3, s.length());
            editText.setSelection(s.length());
        }
    }
}
