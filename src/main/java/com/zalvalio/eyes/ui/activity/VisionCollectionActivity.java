/*
 * Runs a four-part vision test for one student (right and left eye, each naked and corrected) by
 * handing each part to TestEActivity with a starting E level and pixel width. On return it reloads
 * the stored VisionTest, refreshes the four rows and may chain the part named in the result.
 * mVisionTest and visionLevel are the state shared by the launch path and the result path. The
 * first part starts by itself once the views are bound. The finish button builds an ExaminationVo
 * only when checkUpInfo accepts the set of results.
 */
package com.zalvalio.eyes.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.zalvalio.eyes.R;
import com.zalvalio.eyes.base.BaseActivity;
import com.zalvalio.eyes.bean.VisionTest;
import com.zalvalio.eyes.bean.vo.ExaminationVo;
import com.zalvalio.eyes.commons.CommonConstants;
import com.zalvalio.eyes.widget.CommonRowView;

import vch.lib.core.util.appUtils.AppToast;
import vch.lib.core.util.dimen.DimenUtil;
import vch.lib.core.util.storage.AppPreference;
import vch.lib.core.util.storage.AppPreferenceUtil;

public class VisionCollectionActivity extends BaseActivity {

    /**
     * Serves as the preference key for the stored VisionTest and as the studentId extra, so both
     * sides read and write the same entry.
     */
    private int mStudentId = -1;
    /**
     * Working copy of the four levels, each -1 until measured; it is replaced by the stored copy
     * on every activity result.
     */
    private VisionTest mVisionTest;
    /**
     * Where TestEActivity stores each result it takes, per student.
     */
    private final AppPreferenceUtil<VisionTest> visionTests = new AppPreferenceUtil<VisionTest>(CommonConstants.SP_VISION_TEST) {
    };
    /**
     * Horizontal pixels per inch, used to turn physical E widths into pixel widths.
     */
    private float mXdpi;

    @BindView(R.id.right_ls_crv)
    CommonRowView rightLsCrv;
    @BindView(R.id.right_jz_crv)
    CommonRowView rightJzCrv;
    @BindView(R.id.left_ls_crv)
    CommonRowView leftLsCrv;
    @BindView(R.id.left_jz_crv)
    CommonRowView leftJzCrv;
    private boolean init;
    private int visionLevel = -1;          //当前E所在级别
    private float eWidth = 0;               //默认字体的宽度
    private int fingerHeight;               //手指高度
    @BindView(R.id.end_test_sb)
    Button endTestSb;

    @Override
    public Object setLayout() {
        return R.layout.activity_vision_collection;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {

        // Writes an empty VisionTest under the student key, replacing any earlier stored result,
        // so the session starts with every part unmeasured.
        mVisionTest = new VisionTest();
        visionTests.setData((long) mStudentId, mVisionTest);
        fingerHeight = ConvertUtils.dp2px(CommonConstants.FINGER_HEIGHT);//手指头初始化高度
        mXdpi = getResources().getDisplayMetrics().xdpi;
        initWidget();
    }

    protected void initWidget() {
        showVisionLevel();
        if (!init) {
            visionCollection(CommonConstants.VISION_ITEM_RL);
            init = true;
        }
    }

    private void showVisionLevel() {
        crvText("裸眼视力右", rightLsCrv, mVisionTest.getRightLslevel());
        crvText("矫正视力右", rightJzCrv, mVisionTest.getRightJzlevel());
        crvText("裸眼视力左", leftLsCrv, mVisionTest.getLeftLslevel());
        crvText("矫正视力左", leftJzCrv, mVisionTest.getLeftJzlevel());
    }

    /**
     * An unmeasured level (-1) shows empty brackets; any other level must be a valid index into
     * both level arrays.
     */
    private void crvText(String title, CommonRowView commonRowView, int visionLevel) {
        if (visionLevel == -1) {
            commonRowView.setContentText(title + "()");
        } else {
            commonRowView.setContentText(title + "(" + CommonConstants.DECIMAL_VISION_LEVELS[visionLevel] + "/" + CommonConstants.VISION_LEVELS[visionLevel] + ")");
        }
    }

    /**
     * 开始测试E
     * 0 -- 右 裸视
     * 1 -- 右 矫正
     * 2 -- 左 裸视
     * 3 -- 左 矫正
     */
    private void visionCollection(int visionItem) {
        if (visionItem > 4) {
            return;
        }
        // Once a screen is judged too small this flag stays set, so every later call stops here
        // before any width check.
        if (AppPreference.getBoolean(CommonConstants.NOT_ADAPT)) {
            AppToast.show("手机屏幕过小，无法测量");
            return;
        }
        switch (visionItem) {
            case CommonConstants.VISION_ITEM_RL:     //右 裸视
                visionLevel = mVisionTest.getRightLslevel();
                break;
            case CommonConstants.VISION_ITEM_RJ:     //右 矫正
                visionLevel = mVisionTest.getRightJzlevel();
                break;
            case CommonConstants.VISION_ITEM_LL:     //左 裸视
                visionLevel = mVisionTest.getLeftLslevel();
                break;
            case CommonConstants.VISION_ITEM_LJ:     //左 矫正
                visionLevel = mVisionTest.getLeftJzlevel();
                break;
        }

        if (visionLevel == -1) { //如果 -1 ，重新初始化E字宽度
            int screenWidth = DimenUtil.getScreenWidth();
            //手机屏幕宽度（减去手指在两边的距离）
            float width = screenWidth - fingerHeight - CommonConstants.FINGER_D_SPACE;
            //当前屏幕像素尺寸
            float widthInch = width / screenWidth * (screenWidth / mXdpi);
            //以毫米为单位
            float widthMm = widthInch * CommonConstants.INCH_TO_MM;

            //当前屏幕像素尺寸
            float fullWidthInch = (float) (screenWidth - CommonConstants.FINGER_D_SPACE) / screenWidth * (screenWidth / mXdpi);
            //以毫米为单位
            float fullWidthMm = fullWidthInch * CommonConstants.INCH_TO_MM;
            // The inch expressions above reduce to pixels / xdpi, e.g. 800 px at xdpi 400 is 2
            // inches; either width under its minimum refuses the test and records NOT_ADAPT.
            if (fullWidthMm < CommonConstants.MIN_W_WIDTH || widthMm < CommonConstants.MIN_W_WIDTH1) {
                AppToast.show("手机屏幕过小，无法测量");
                AppPreference.putBoolean(CommonConstants.NOT_ADAPT, true);
                return;
            } else {
                initEWidth(fullWidthMm);
            }
            //初始化视力级别（第8级）
            visionLevel = 8;
            eWidth = CommonConstants.E_PHYSICS_WIDTHS[visionLevel] * CommonConstants.MM_TO_INCH * mXdpi;
            clickToE(visionItem);
        } else {  //上次有记录，提高两级，继续测试
            int minVisionLevel = AppPreference.getInt(CommonConstants.MIN_VISION_LEVEL);
            // Steps two indexes back, clamped to the stored minimum: with minimum 1, level 5
            // restarts at 3, but level 3 restarts at 1 because 3 is not greater than 1 + 2.
            if (visionLevel > minVisionLevel + 2) {
                visionLevel -= 2;
            } else {
                visionLevel = minVisionLevel;
            }
            eWidth = CommonConstants.E_PHYSICS_WIDTHS[visionLevel] * CommonConstants.MM_TO_INCH * mXdpi;
            clickToE(visionItem);
        }
    }

    /**
     * 启动TestEActivity
     */
    private void clickToE(int visionItem) {
        // Request code 0 is the one onActivityResult matches to refresh rows and chain the next
        // part.
        Intent intent = new Intent(this, TestEActivity.class);
        intent.putExtra("visionLevel", visionLevel);
        intent.putExtra("eWidth", eWidth);
        intent.putExtra("fingerHeight", fingerHeight);
        intent.putExtra("studentId", mStudentId);
        intent.putExtra("visionItem", visionItem);
        startActivityForResult(intent, 0);
    }

    /**
     * 初始化E字宽度
     *
     * @param widthMm 以可视像素宽度 毫米为单位
     */
    private void initEWidth(float widthMm) {
        // Stores the smallest index whose E fits: wider than E_PHYSICS_WIDTHS[0] gives 0, strictly
        // between [1] and [0] gives 1, anything else gives 2, including a width exactly equal to
        // [0].
        AppPreference.putInt(CommonConstants.MIN_VISION_LEVEL, widthMm > CommonConstants.E_PHYSICS_WIDTHS[0] ? 0 : widthMm < CommonConstants.E_PHYSICS_WIDTHS[0] && widthMm > CommonConstants.E_PHYSICS_WIDTHS[1] ? 1 : 2);
    }

    /**
     * 上传数据
     */
    private void uploadTestInfo() {
        if (!checkUpInfo()) {
            AppToast.show("没有检查完成，请继续检查");
            return;
        }
        ExaminationVo examinationVo = new ExaminationVo();
        examinationVo.setStudentId(mStudentId);
        // Only measured parts are copied, as decimal values; a part still at -1 is left unset.
        if (mVisionTest.getRightLslevel() != -1) {
            examinationVo.setNakedRightResult(CommonConstants.DECIMAL_VISION_LEVELS[mVisionTest.getRightLslevel()]);    //裸眼右
        }
        if (mVisionTest.getRightJzlevel() != -1) {
            examinationVo.setCorrectedRightResult(CommonConstants.DECIMAL_VISION_LEVELS[mVisionTest.getRightJzlevel()]);
        }
        if (mVisionTest.getLeftLslevel() != -1) {
            examinationVo.setNakedLeftResult(CommonConstants.DECIMAL_VISION_LEVELS[mVisionTest.getLeftLslevel()]);  //裸眼左
        }
        if (mVisionTest.getLeftJzlevel() != -1) {
            examinationVo.setCorrectedLeftResult(CommonConstants.DECIMAL_VISION_LEVELS[mVisionTest.getLeftJzlevel()]);  //矫正左
        }
    }

    /**
     * 检查是否可以上传
     *
     * @return true --可以上传，false -没检查完，不能上传
     */
    private boolean checkUpInfo() {
        // Both naked missing needs both corrected present; both naked present needs the corrected
        // pair both present or both missing; one naked eye alone fails. E.g. both naked plus right
        // corrected only returns false.
        if (mVisionTest.getRightLslevel() == -1 && mVisionTest.getLeftLslevel() == -1) {
            return mVisionTest.getRightJzlevel() != -1 && mVisionTest.getLeftJzlevel() != -1;
        } else if (mVisionTest.getRightLslevel() != -1 && mVisionTest.getLeftLslevel() != -1) {
            return !((mVisionTest.getRightJzlevel() == -1 || mVisionTest.getLeftJzlevel() == -1) && (mVisionTest.getRightJzlevel() != -1 || mVisionTest.getLeftJzlevel() != -1));
        } else {
            return false;
        }
    }


    @OnClick({R.id.right_ls_crv, R.id.right_jz_crv, R.id.left_ls_crv, R.id.left_jz_crv, R.id.end_test_sb, R.id.again_test_sb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_ls_crv://右裸眼
                visionCollection(CommonConstants.VISION_ITEM_RL);
                break;
            case R.id.right_jz_crv://右眼
                visionCollection(CommonConstants.VISION_ITEM_RJ);
                break;
            case R.id.left_ls_crv://左裸眼
                visionCollection(CommonConstants.VISION_ITEM_LL);
                break;
            case R.id.left_jz_crv://左眼
                visionCollection(CommonConstants.VISION_ITEM_LJ);
                break;
            case R.id.end_test_sb://完成
                uploadTestInfo();
                break;
            // If the right naked part already has a level, this resumes two indexes back rather
            // than at level 8.
            case R.id.again_test_sb://再测一遍
                visionCollection(CommonConstants.VISION_ITEM_RL);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloaded before the codes are checked, so mVisionTest matches storage whatever the
        // result code is.
        mVisionTest = visionTests.getData((long) mStudentId);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 0:
                        showVisionLevel();
                        if (data != null) {
                            // VISION_INIT means no further part is requested and the user stays on
                            // this screen.
                            int visionItem = data.getIntExtra("toVisionItem", CommonConstants.VISION_INIT);
                            if (visionItem == CommonConstants.VISION_INIT) {
                                return;
                            }
                            visionCollection(visionItem);
                        }
                        break;
                }
                break;
            case 99:
                showVisionLevel();
                break;
            default:
                break;
        }
    }
}
