/*
 * Shows seven voice commands in a two-column grid, each marked recorded or not by whether the
 * matching field of the default test config is non-blank. Each onResume refetches the config with
 * Conn.defaultTest and rebuilds both items and the adapter, so a command saved on the detail
 * screen shows as recorded on return. Tapping a cell hands that item and the current config to
 * TestOcrDetailActivity, which edits the config and posts it back. If the server returns no
 * config, a default one is built and posted first.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.LyItem;
import com.zalvalio.eyes.bean.dto.TestConfig;
import com.zalvalio.eyes.commons.Conn;

import java.util.ArrayList;
import java.util.List;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.utils.StringUtils;

public class TestOcrActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Shared by loadData, the adapter and the click listener; grid position 0 to 6 holds the item
     * tagged 1 to 7.
     */
    private List<LyItem> items = new ArrayList<>();
    private BaseQuickAdapter<LyItem, BaseViewHolder> adapter;
    /**
     * The most recently loaded config, replaced on every load and null until the first response
     * arrives; it is the object sent to the detail screen.
     */
    TestConfig testConfig;


    @Override
    public Object setLayout() {
        return R.layout.activity_ocr;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        setTitleStr("语音控制功能");
        title.setTextColor(Color.parseColor("#ffffff"));
        // Two columns put the seven cells in four rows, with one cell in the last.
        rv.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in onBindView is what refreshes the grid after the
        // detail screen finishes.
        loadData();
    }

    private void loadData() {
        // The list is emptied before the request, and the grid told so. It stays empty until the
        // callback refills it, and the adapter is rebuilt each time.
        items.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Conn.defaultTest(new ISuccess<TestConfig>() {
            @Override
            public void onSuccess(TestConfig response) {
                // With no config on the server, defaults are built here and posted with
                // testConfigAdd. The screen keeps using this local object, so all seven commands
                // show as not recorded; the second fetch copies the server's configCode into it.
                if (response == null) {
                    response = new TestConfig();
                    response.setConfigQuguang("5.0");
                    response.setConfigShili("近视");
                    response.setConfigEc("E");
                    response.setConfigModel("单人模式");
                    Conn.testConfigAdd(response, new ISuccess<String>() {
                        @Override
                        public void onSuccess(String response) {
                            Conn.defaultTest(new ISuccess<TestConfig>() {
                                @Override
                                public void onSuccess(TestConfig savedConfig) {
                                    // Writes into the field rather than the local default object,
                                    // so it updates whichever config the field holds when this
                                    // reply arrives.
                                    testConfig.setConfigCode(savedConfig.getConfigCode());
                                }
                            });
                        }
                    });
                }
                // Must be set before the items are built, because their initializer blocks read
                // the field, not the local variable.
                testConfig = response;
                // Tag order 1 to 7 fixes the grid order; tag 7 is tied to getNoSee, not to a
                // configSound field.
                items.add(new LyItem() {{
                    setTag(1);
                    setLr(StringUtils.isNotBlank(testConfig.getConfigSoundUp()));
                }});
                items.add(new LyItem() {{
                    setTag(2);
                    setLr(StringUtils.isNotBlank(testConfig.getConfigSoundDown()));
                }});
                items.add(new LyItem() {{
                    setTag(3);
                    setLr(StringUtils.isNotBlank(testConfig.getConfigSoundLeft()));
                }});
                items.add(new LyItem() {{
                    setTag(4);
                    setLr(StringUtils.isNotBlank(testConfig.getConfigSoundRight()));
                }});
                items.add(new LyItem() {{
                    setTag(5);
                    setLr(StringUtils.isNotBlank(testConfig.getConfigSoundPrev()));
                }});
                items.add(new LyItem() {{
                    setTag(6);
                    setLr(StringUtils.isNotBlank(testConfig.getConfigSoundNext()));
                }});
                items.add(new LyItem() {{
                    setTag(7);
                    setLr(StringUtils.isNotBlank(testConfig.getNoSee()));
                }});
                // A new adapter is built on every load, backed by the same items list.
                adapter = new BaseQuickAdapter<LyItem, BaseViewHolder>(R.layout.item_test_ocr, items) {

                    @Override
                    protected void convert(BaseViewHolder helper, LyItem item) {
                        // lr picks the cell background and the recorded or not-recorded badge.
                        if (item.getLr()) {
                            helper.setBackgroundRes(R.id.lay, R.mipmap.bg_ly_c);
                            helper.setImageResource(R.id.iv2, R.mipmap.ly_ylr);
                        } else {
                            helper.setBackgroundRes(R.id.lay, R.mipmap.bg_ly_d);
                            helper.setImageResource(R.id.iv2, R.mipmap.ly_wlr);
                        }
                        // The tag picks the command icon; a tag outside 1 to 7 sets none.
                        switch (item.getTag()) {
                            case 1:
                                helper.setImageResource(R.id.iv1, R.mipmap.yy_s);
                                break;
                            case 2:
                                helper.setImageResource(R.id.iv1, R.mipmap.yy_x);
                                break;
                            case 3:
                                helper.setImageResource(R.id.iv1, R.mipmap.yy_z);
                                break;
                            case 4:
                                helper.setImageResource(R.id.iv1, R.mipmap.yy_y);
                                break;
                            case 5:
                                helper.setImageResource(R.id.iv1, R.mipmap.yy_syd);
                                break;
                            case 6:
                                helper.setImageResource(R.id.iv1, R.mipmap.yy_xyd);
                                break;
                            case 7:
                                helper.setImageResource(R.id.iv1, R.mipmap.kbq_l);
                                break;
                        }
                    }
                };
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        // Indexing items by position works because that same list backs the
                        // adapter.
                        bundle.putSerializable("lyItem", items.get(position));
                        bundle.putSerializable("testConfig", testConfig);
                        startActivity(TestOcrDetailActivity.class, bundle);
                    }
                });
                // Replaces any adapter from an earlier load.
                rv.setAdapter(adapter);
            }
        });
    }
}
