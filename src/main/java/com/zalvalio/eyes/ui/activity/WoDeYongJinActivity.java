/*
 * Shows a commission account: a balance line and a paged history list. onResume fetches all
 * accounts and writes into priceText the amount of the one whose ptCode equals the fixed code.
 * getData asks for history pages with that same code and hands each page to the base refresh
 * layout, whose rows buildAdapter draws. Tapping tixian_image reads the balance back out of
 * priceText and passes it on, so the shown text is the only link between the two screens.
 */
package com.zalvalio.eyes.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseLoadMoreRefreshActivity;
import com.zalvalio.eyes.bean.vo.AccHisVo;
import com.zalvalio.eyes.bean.vo.AccVo;
import com.zalvalio.eyes.bean.vo.YjVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.utils.PopShowUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vch.lib.core.net.callback.ISuccess;

public class WoDeYongJinActivity extends BaseLoadMoreRefreshActivity<AccHisVo> {


    @BindView(R.id.price_text)
    TextView priceText;
    @BindView(R.id.ri)
    TextView ri;


    /**
     * Strips the ¥ prefix added in onSuccess so the next screen gets the bare amount under the key
     * accCount; for example "¥12.50" becomes "12.50". Before any balance arrives, it passes
     * whatever text the layout holds.
     */
    @OnClick({R.id.tixian_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tixian_image:
                Bundle bundle = new Bundle();
                bundle.putString("accCount",priceText.getText().toString().replace("¥",""));
                startActivity(YongJinTiXianActivity.class,bundle);
                break;
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_wode_yongjin;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        super.onBindView(savedInstanceState, rootView);
        setTitleStr("我的佣金");
        title.setTextColor(Color.parseColor("#ffffff"));
        ri.setVisibility(View.VISIBLE);
        ri.setText("怎么赚佣金？");
        // The ri view in the title bar is made visible and opens an explanation popup, passing
        // PopShowUtil.showJfsm a title and a fixed key.
        ri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PopShowUtil(WoDeYongJinActivity.this).showJfsm("佣金说明","9ac654edcff511ef912c00163e048247");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balance each time the screen comes to the foreground. If several accounts
        // carry the code, the last one wins; if none does, the text is left as it was.
        Conn.getAcc(new ISuccess<List<AccVo>>() {
            @Override
            public void onSuccess(List<AccVo> result) {
                for (AccVo accVo : result) {
                    if("970A2815C53F4D30939438A8B83F1A02".equals(accVo.getPtCode())){
                        priceText.setText("¥"+accVo.getAcAmt());
                    }
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the history through the refresh layout and re-reads the balance. Android calls
        // onResume after onRestart, so the balance request is sent again from there as well.
        loadMoreRefreshLayout.refresh();
        Conn.getAcc(new ISuccess<List<AccVo>>() {
            @Override
            public void onSuccess(List<AccVo> result) {
                for (AccVo accVo : result) {
                    if("970A2815C53F4D30939438A8B83F1A02".equals(accVo.getPtCode())){
                        priceText.setText("¥"+accVo.getAcAmt());
                    }
                }
            }
        });
    }

    @Override
    protected BaseQuickAdapter<AccHisVo, BaseViewHolder> buildAdapter() {
        return new BaseQuickAdapter<AccHisVo, BaseViewHolder>(R.layout.item_yongjin_tixian_jilu) {
            @Override
            protected void convert(BaseViewHolder helper, AccHisVo item) {
                helper.setText(R.id.name_text, item.getCname());
                helper.setText(R.id.time_text, item.getCreateTime());
                helper.setText(R.id.value_text, item.getAcMoneyStr());

                TextView view = helper.getView(R.id.value_text);
                // Any hyphen in the amount string picks the first color, so "-20.00" is drawn in
                // one color and "20.00" in the other.
                if(item.getAcMoneyStr().contains("-")){
                    view.setTextColor(Color.parseColor("#c54c46"));
                }else {
                    view.setTextColor(Color.parseColor("#5f73f2"));
                }

            }
        };
    }

    @Override
    protected void getData(int page) {
        // Each call requests one page by number, together with the same fixed code used for the
        // balance. The account list in the reply is handed to loadSuccess of the base layout.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("ptCode", "970A2815C53F4D30939438A8B83F1A02");
        Conn.getAccHis(map, new ISuccess<YjVo>() {
            @Override
            public void onSuccess(YjVo result) {
                loadMoreRefreshLayout.loadSuccess(result.getAccount().getList());
            }
        });
    }


    @Override
    protected String getNoDataTv() {
        return "暂无提现记录";
    }
}
