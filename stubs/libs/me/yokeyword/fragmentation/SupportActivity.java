// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportActivity (library not served by any registry):
// an AppCompatActivity whose back key goes through onBackPressedSupport().
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * Back key handling that subclasses may override. By default pops the fragment back stack,
     * or finishes the activity when it is empty.
     */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}
