/*
 * Collects the fields of a new test task and sends it to the server. The day picker and the note
 * editor write into a shared TestTaskDto and into the matching labels. Tapping the ringtone row
 * asks for permissions, and afterPermissions then opens the system alarm-ringtone picker, whose
 * chosen title is only shown in tv2. On save, three wheels (AM/PM, hour, minute) are turned into a
 * 24-hour "HH:mm" time. A blank week stops the save; otherwise the task is sent and the screen
 * finishes on success.
 */
package com.zalvalio.eyes.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.dto.TestTaskDto;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.OnStrListener;
import com.zalvalio.eyes.utils.PopShowUtil;

import java.util.ArrayList;
import java.util.List;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.ui.wheel.adapter.ArrayWheelAdapter;
import vch.lib.core.ui.wheel.widget.WheelView;
import vch.lib.core.util.androidBug.AndroidBug5497Workaround;
import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.utils.StringUtils;

public class TestTaskAddActivity extends BaseActivity {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    /**
     * The three wheels are looked up by id and filled in onBindView, and clickBc reads their
     * current positions.
     */
    WheelView<String> periodWheel;
    WheelView<String> hourWheel;
    WheelView<String> minuteWheel;
    List<String> periodList;
    List<String> hourList;
    List<String> minuteList;
    /**
     * Holds the week and note from the dialogs until save, which adds the time just before
     * sending.
     */
    TestTaskDto taskDto=new TestTaskDto();
    /**
     * Permissions asked for only when the ringtone row is tapped.
     */
    public String[] NEEDED_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    @OnClick({R.id.lay_rq,R.id.lay_ls,R.id.lay_bz})
    void click(View view){
        switch (view.getId()){
            case R.id.lay_rq:
                new PopShowUtil(this).showRq(new OnStrListener() {
                    @Override
                    public void click(String re) {
                        // The picker's string is stored unchanged as the task week and shown in
                        // tv1.
                        taskDto.setTaskWeek(re);
                        tv1.setText(re);
                    }
                });
                break;
            case R.id.lay_ls:
                // This does not open the picker directly: afterPermissions does that once the
                // request completes.
                verifyStoragePermissions(this,"访问媒体：授予访问媒体权限，用于选取铃声。");
                break;
            case R.id.lay_bz:
                new PopShowUtil(this).showEdit("备注内容", "请填写闹钟备注内容", new OnStrListener() {
                    @Override
                    public void click(String re) {
                        taskDto.setTaskDes(re);
                        tv3.setText(re);
                    }
                });
                break;
        }
    }

    @OnClick({R.id.bc})
    void clickBc(){
        // The wheel hours are "01" to "12". An afternoon choice adds 12, so "08" + "05" becomes
        // "20:05", while a morning choice stays "08:05"; 12 下午 is 12 o'clock and 12 上午 is 00.
        int h=Integer.parseInt(hourList.get(hourWheel.getCurrentPosition()))%12;
        if("下午".equals(periodList.get(periodWheel.getCurrentPosition()))){
            h+=12;
        }
        // The hour is padded here, while the minute strings are already two digits, so "9" + "05"
        // gives "09:05".
        String time=(h<10?"0"+h:h+"")+":"+minuteList.get(minuteWheel.getCurrentPosition());
        // The time is built before this check, but nothing is sent unless a week day was picked.
        if(StringUtils.isBlank(taskDto.getTaskWeek())){
            AppToast.show("请选择提醒日期");
            return;
        }
        taskDto.setTaskTime(time);
        Conn.testTaskAdd(taskDto, new ISuccess<String>() {
            @Override
            public void onSuccess(String response) {
                AppToast.show("新增成功");
                // Finishing returns to the task list, whose onResume reloads and syncs reminders.
                finish();
            }
        });
    }

    @Override
    protected String[] needPermissions() {
        return NEEDED_PERMISSIONS;
    }

    @Override
    protected void afterPermissions(boolean hasPermissions){
        // Opens the picker whatever hasPermissions says. Request code 1 must match the check in
        // onActivityResult.
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        //设置类型为闹钟铃声，如果要设置容联声、通知铃声，可将TYPE_ALARM改为RingtoneManager.TYPE_RINGTONE、RingtoneManager.TYPE_NOTIFICATION
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
        startActivityForResult(intent,1);
    }


    @Override
    public Object setLayout() {
        return R.layout.activity_test_task_add;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        AndroidBug5497Workaround.assistActivity(this);

        ((ImageView)back).setImageResource(R.mipmap.fanhui_lanse);
        setTitleStr("新建任务");

        // The order matters: index 0 is "上午" and index 1 is "下午", which clickBc compares by text.
        periodList = new ArrayList<String>() {
            {
                add("上午");
                add("下午");
            }
        };
        hourList = new ArrayList<>();
        // Entries "01" to "12", so hour n sits at index n-1.
        for (int i =1; i <= 12; i++) {
            hourList.add(i < 10 ? "0" + i : i + "");
        }
        minuteList = new ArrayList<>();
        // Entries "00" to "59", so each index equals its minute value.
        for (int i = 0; i <=59; i++) {
            minuteList.add(i < 10 ? "0" + i : i + "");
        }

        periodWheel = findViewById(R.id.wv1);
        periodWheel.setWheelSize(5);
        WheelView.WheelViewStyle periodStyle = new WheelView.WheelViewStyle() {{
            selectedTextColor = Color.parseColor("#3B6BEB");

            backgroundColor = Color.parseColor("#00000000");

            holoBorderWidth =1;
        }};
        periodWheel.setStyle(periodStyle);

        //设置小时数据
        hourWheel = findViewById(R.id.wv2);
        hourWheel.setWheelSize(5);
        // Index 8 of hourList is "09".
        hourWheel.setSelection(8);
        WheelView.WheelViewStyle hourStyle = new WheelView.WheelViewStyle() {{
            selectedTextColor = Color.parseColor("#3B6BEB");

            backgroundColor = Color.parseColor("#00000000");

            holoBorderWidth = 1;
        }};
        hourWheel.setStyle(hourStyle);


        //设置分数据
        minuteWheel = findViewById(R.id.wv3);
        minuteWheel.setWheelSize(5);
        WheelView.WheelViewStyle minuteStyle = new WheelView.WheelViewStyle() {{
            selectedTextColor = Color.parseColor("#3B6BEB");

            backgroundColor = Color.parseColor("#00000000");

            holoBorderWidth = 1;
        }};
        minuteWheel.setStyle(minuteStyle);



        ArrayWheelAdapter<String> periodAdapter = new ArrayWheelAdapter<>(this);
        periodWheel.setWheelData(periodList);
        periodWheel.setWheelAdapter(periodAdapter);

        ArrayWheelAdapter<String> hourAdapter = new ArrayWheelAdapter<>(this);
        hourWheel.setWheelData(hourList);
        hourWheel.setWheelAdapter(hourAdapter);

        ArrayWheelAdapter<String> minuteAdapter = new ArrayWheelAdapter<>(this);
        minuteWheel.setWheelData(minuteList);
        minuteWheel.setWheelAdapter(minuteAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker started with code 1 is handled; a null URI
        // leaves tv2 unchanged.
        if(requestCode==1&&resultCode==RESULT_OK){
            Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (pickedUri != null) {
                // The title is only displayed; it is not stored in taskDto, so it is not sent on
                // save.
                String ringtoneTitle = RingtoneManager.getRingtone(this, pickedUri).getTitle(this);
                tv2.setText(ringtoneTitle);
            }
        }
    }
}
