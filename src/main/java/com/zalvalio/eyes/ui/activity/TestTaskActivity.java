/*
 * Shows the user's test tasks from the server as a list, where each row has a time, its week days,
 * a delete button and an on/off toggle. Users who are neither VIP nor SVIP are sent to the
 * purchase screen instead of the add screen. Every load also brings local reminders into line with
 * each task's state. Tasks that are off have their calendar event deleted, their stored event id
 * reset to -1 and their per-day reminders cancelled. Tasks that are on and have no positive stored
 * id get a new alarm and per-day reminders. Deleting or toggling a task calls the server and then
 * reloads the list.
 */
package com.zalvalio.eyes.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.vo.PageList;
import com.zalvalio.eyes.bean.vo.TestTaskVo;
import com.zalvalio.eyes.commons.Conn;
import com.zalvalio.eyes.listener.OnStrListener;
import com.zalvalio.eyes.utils.AlarmUtil;
import com.zalvalio.eyes.utils.AppUtils;
import com.zalvalio.eyes.utils.PopShowUtil;
import com.zalvalio.eyes.utils.ReminderUtils;

import java.util.List;

import vch.lib.core.net.callback.ISuccess;
import vch.lib.core.util.utils.CalendarReminderUtils;

/**
 * Task list screen; because loadTasks runs from onResume, the list refreshes whenever this screen
 * returns to the front.
 */
public class TestTaskActivity extends BaseActivity {
    @BindView(R.id.lay_no_data)
    LinearLayout lay_no_data;
    /**
     * Calendar permissions, handed to the base class through needPermissions when onBindView asks
     * for them.
     */
    public String[] NEEDED_PERMISSIONS = {
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
    @BindView(R.id.rv)
    RecyclerView rv;
    @Override
    public Object setLayout() {
        return R.layout.activity_test_task;
    }

    @OnClick({R.id.btn_add})
    void addClick(){
        // Only users who fail both VIP checks see the prompt; any answer other than "取消" opens
        // BuyVipActivity with flag 1.
        if(!isVipD()&&!isSVipD()){
            new PopShowUtil(this).showMsg("系统提示","解锁任务提醒功能，请购买VIP会员", new OnStrListener() {
                @Override
                public void click(String re) {
                    if(!"取消".equals(re)){
                        Bundle bundle=new Bundle();
                        bundle.putInt("flag",1);
                        startActivity(BuyVipActivity.class,bundle);
                    }
                }
            });
        }else{
            startActivity(TestTaskAddActivity.class);
        }
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        ((ImageView)back).setImageResource(R.mipmap.fanhui_lanse);
        setTitleStr("测试任务");

        rv.setLayoutManager(new LinearLayoutManager(this));

        // Asks for the calendar permissions with a rationale message; afterPermissions runs when
        // the request finishes.
        verifyStoragePermissions(this,"获取日历权限：用于在测试任务添加测试提醒");
    }

    @Override
    protected String[] needPermissions() {
        return NEEDED_PERMISSIONS;
    }

    @Override
    protected void afterPermissions(boolean hasPermissions) {
        // Sets a fresh layout manager whatever hasPermissions says; the reminder sync in loadTasks
        // does not wait for this.
        rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so a task saved in TestTaskAddActivity shows up once that
        // screen finishes.
        loadTasks();
    }

    private void loadTasks(){
        // Each successful response builds a new adapter over the returned list rather than
        // updating the existing one.
        Conn.testTask(new ISuccess<PageList<TestTaskVo>>() {
            @Override
            public void onSuccess(PageList<TestTaskVo> pageList) {
                List<TestTaskVo> list=pageList.getList();
                // The empty-state layout is shown only when the server list has no items, and it
                // is hidden otherwise.
                if(list.isEmpty()){
                    lay_no_data.setVisibility(View.VISIBLE);
                }else{
                    lay_no_data.setVisibility(View.GONE);
                }
                rv.setAdapter(new BaseQuickAdapter<TestTaskVo, BaseViewHolder>(R.layout.item_test_task,list) {
                    @Override
                    protected void convert(BaseViewHolder helper, TestTaskVo item) {
                        helper.setText(R.id.tv1,item.getTaskTime());
                        helper.setText(R.id.tv2,item.getTaskWeek());
                        ImageView btnDelete=helper.getView(R.id.btn_delete);
                        // Delete asks for confirmation first; "取消" just closes the dialog.
                        btnDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setTitle("提示："); //设置标题
                                builder.setMessage("是否删除？"); //设置内容
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() { //设置确定按钮
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The local cleanup waits for the server delete to
                                        // succeed. It removes the calendar event, resets the
                                        // stored id and cancels each day's reminder, then reloads
                                        // the list.
                                        Conn.testTaskDel(item.getTaskCode(), new ISuccess<String>() {
                                            @Override
                                            public void onSuccess(String response) {

                                                CalendarReminderUtils.deleteCalendarEvent(TestTaskActivity.this,AppUtils.getEventId(item.getTaskCode()));
                                                AppUtils.setEventId(item.getTaskCode(),-1L);
                                                reminders(item,-1,0);
                                                loadTasks();
                                            }
                                        });
                                        // The dialog closes at once, without waiting for the
                                        // server reply.
                                        dialog.dismiss(); //关闭dialog
                                    }
                                });
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.show();

                            }
                        });

                        ToggleButton sw=helper.getView(R.id.sw);
                        // a recycled view still carries the previous item's listener
                        sw.setOnCheckedChangeListener(null);
                        // State 0 means off, and any other value shows the toggle as on.
                        if(item.getTaskState()==0){
                            sw.setChecked(false);
                        }else{
                            sw.setChecked(true);
                        }
                        // Attached only after setChecked, so drawing a row never calls the server.
                        // Any user toggle sends just the task code, not isChecked, and reloads on
                        // success, which runs the reminder sync again.
                        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                Conn.testTaskState(item.getTaskCode(), new ISuccess<String>() {
                                    @Override
                                    public void onSuccess(String response) {
                                        loadTasks();
                                    }
                                });
                            }
                        });
                    }
                });

                //设置事件
                for(TestTaskVo vo:list){
                    // Off tasks are cleaned up on every load, even when they were already cleaned
                    // up earlier.
                    if(vo.getTaskState()==0){
                        CalendarReminderUtils.deleteCalendarEvent(TestTaskActivity.this,AppUtils.getEventId(vo.getTaskCode()));

                        AppUtils.setEventId(vo.getTaskCode(),-1L);
                        reminders(vo,-1,0);
                    }else{
                        // A positive stored id means an alarm already exists for this task, so it
                        // is skipped to avoid duplicates. A task turned off and then on again has
                        // -1 stored, so it gets a new alarm.
                        if(AppUtils.getEventId(vo.getTaskCode())>0L){
                            continue;
                        }
                        // For example, "08:30PM" splits into "08" and "30PM". The suffix is
                        // stripped to give minute 30, and the PM check moves the hour to 20 (12PM
                        // stays 12). The
                        // alarm time passed is then "20:30", and single digits lose their leading
                        // zero.
                        String time=vo.getTaskTime();
                        String[] parts=time.split(":");
                        int h=Integer.parseInt(parts[0]);
                        int m=Integer.parseInt(parts[1].replaceAll("AM","").replaceAll("PM",""));
                        if(vo.getTaskTime().contains("PM")){
                            h=h%12+12;
                        }
                        // The week text is converted for the alarm by parWeekByday, and the id it
                        // returns is stored under the task code so later loads can skip or delete
                        // it.
                        long id=AlarmUtil.addTaskAlarm(TestTaskActivity.this,"视力表测试",vo.getTaskDes(),AppUtils.parWeekByday(vo.getTaskWeek()),h+":"+m);
                        AppUtils.setEventId(vo.getTaskCode(),id);
                        // The per-day reminders get the same hour and minute as the alarm.
                        reminders(vo,h,m);
                    }
                }
            }
        });
    }

    /**
     * Sets the AlarmReceiver reminder of each of the task's week days at h:m, or cancels them when
     * h is -1. Each task day has its own request code.
     */
    private void reminders(TestTaskVo vo,int h,int m){
        // The week days are split on commas. Hashing the task code joined with the day string
        // gives the same request code each time, so a later cancel matches the reminder that was
        // set.
        for(String day:vo.getTaskWeek().split(",")){
            int code=(vo.getTaskCode()+day).hashCode();
            // A negative hour means cancel, and the minute is then ignored.
            if(h<0){
                ReminderUtils.cancelReminder(this,code);
            }else{
                ReminderUtils.setReminder(this,code,AppUtils.parWeek(day),h,m);
            }
        }
    }
}
