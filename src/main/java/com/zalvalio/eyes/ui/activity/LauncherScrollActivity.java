/*
 * Shows a single-page, non-looping launch banner. The banner's go callback starts MainActivity and
 * finishes this activity. initBanner fills the list with one image and caption and passes it to
 * ConvenientBanner through LauncherHolderCreator. initBanner runs from onBindView and again after
 * the READ_PHONE_STATE request completes, whatever the outcome. Item clicks and page changes are
 * received but ignored.
 */
package com.zalvalio.eyes.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.widget.launcher.LauncherData;
import com.zalvalio.eyes.widget.launcher.LauncherHolderCreator;
import com.zalvalio.eyes.widget.launcher.LauncherListener;

import java.util.ArrayList;

public class LauncherScrollActivity extends BaseActivity implements  OnItemClickListener,OnPageChangeListener {

    private ConvenientBanner<LauncherData> convenientBanner;
    private final ArrayList<LauncherData> launcherData = new ArrayList<>();

    private void initBanner() {
        convenientBanner = findViewById(R.id.convenientBanner);

        // The instance initializer sets the image and caption as the item is created. The list is
        // emptied first, so building the banner again still gives its single page.
        launcherData.clear();
        launcherData.add(new LauncherData() {{
            setResId(R.mipmap.loading4);
            setStr("\"明亮世界，尽在眼前。\"");
        }});

        // LauncherHolderCreator decides when go() fires; it is the only path from this screen to
        // goNext().
        convenientBanner.setPages(new LauncherHolderCreator(this, new LauncherListener() {
            @Override
            public void go() {
                goNext();
            }
        }), launcherData)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(this)
                .setOnPageChangeListener(this)
                .setCanLoop(false);
    }

    /**
     * Returned by needPermissions; phone-state access is the only permission listed.
     */
    public String[] NEEDED_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

    @Override
    protected String[] needPermissions() {
        return NEEDED_PERMISSIONS;
    }

    @Override
    protected void afterPermissions(boolean isGranted) {
        // initBanner runs whether or not the permission was granted, so the banner is rebuilt in
        // both cases.
        super.afterPermissions(isGranted);
        initBanner();
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_launcher;
    }

    /**
     * 初始化Banner
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        initBanner();

    }

    /**
     * 进入下一页
     */
    private void goNext() {
        startActivity(MainActivity.class);
        // finish removes the launcher from the back stack, so pressing back in MainActivity does
        // not return here.
        finish();
    }


    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onPageSelected(int index) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
