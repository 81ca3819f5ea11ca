/*
 * Wires a TestActivity to its layout and later undoes that wiring. The constructor looks up each
 * required view under a root view, stores it in the activity's fields, and attaches click
 * listeners that forward to the activity's handlers. Eleven views send taps to clickFx and pass
 * along the tapped view, while btn_tc and csxz_lay call btnTc and csxz_lay with no argument. Each
 * view that gets a listener is also kept in a private field here so unbind can detach it. unbind
 * must run once, after the constructor, and afterwards neither the activity nor this object holds
 * any view.
 */
package com.zalvalio.eyes.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalio.eyes.R;
import com.zalvalio.eyes.widget.EView;

public class TestActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private TestActivity target;

  /**
   * These fields hold the views that received a click listener, kept only so unbind can remove the
   * listener from exactly those views.
   */
  private View yyztClickView;
  private View yybbLayClickView;
  private View sClickView;
  private View xClickView;
  private View yClickView;
  private View zClickView;
  private View layXydClickView;
  private View laySydClickView;
  private View hyClickView;
  private View yybbLay2ClickView;
  private View kbqClickView;
  private View btnTcClickView;
  private View csxzLayClickView;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity's content
   * view is set, or the required lookups throw.
   */
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, so the lookups can run on a view other than the window. Every
   * lookup is required: a missing id or a view of the wrong class throws, and the quoted
   * description names the field or method in that error.
   */
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", TextView.class);
    target.tvJg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'tvJg'", ImageView.class);
    target.eView = Utils.findRequiredViewAsType(source, R.id.ev, "field 'eView'", EView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.msLay = Utils.findRequiredViewAsType(source, R.id.ms_lay, "field 'msLay'", FrameLayout.class);
    target.msTv = Utils.findRequiredViewAsType(source, R.id.ms_tv, "field 'msTv'", TextView.class);
    target.msIv = Utils.findRequiredViewAsType(source, R.id.ms_iv, "field 'msIv'", ImageView.class);
    target.yyTv = Utils.findRequiredViewAsType(source, R.id.yy_tv, "field 'yyTv'", TextView.class);
    target.yyIv = Utils.findRequiredViewAsType(source, R.id.yy_iv, "field 'yyIv'", ImageView.class);
    target.yybf = Utils.findRequiredViewAsType(source, R.id.btn_yy, "field 'yybf'", ImageView.class);
    // yyzt is both a field and a click source, so the view is found once with the generic lookup,
    // then cast for the field and reused for the listener; s, x, y and z repeat this pattern.
    view = Utils.findRequiredView(source, R.id.yyzt, "field 'yyzt' and method 'clickFx'");
    target.yyzt = Utils.castView(view, R.id.yyzt, "field 'yyzt'", ImageView.class);
    yyztClickView = view;
    // ButterKnife's debouncing listener drops a tap that arrives while a previous tap is still
    // being dispatched; the tapped view is passed on so clickFx can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFx(p0);
      }
    });
    target.ds = Utils.findRequiredViewAsType(source, R.id.ds, "field 'ds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yybb_lay, "field 'yybbLay' and method 'clickFx'");
    // yybbLay is declared as a plain View, so it is stored without a cast.
    target.yybbLay = view;
    yybbLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.s, "field 's' and method 'clickFx'");
    target.s = Utils.castView(view, R.id.s, "field 's'", ImageView.class);
    sClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.x, "field 'x' and method 'clickFx'");
    target.x = Utils.castView(view, R.id.x, "field 'x'", ImageView.class);
    xClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.y, "field 'y' and method 'clickFx'");
    target.y = Utils.castView(view, R.id.y, "field 'y'", ImageView.class);
    yClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.z, "field 'z' and method 'clickFx'");
    target.z = Utils.castView(view, R.id.z, "field 'z'", ImageView.class);
    zClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFx(p0);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.yybbImg2 = Utils.findRequiredViewAsType(source, R.id.yybb_img2, "field 'yybbImg2'", ImageView.class);
    target.kqyy = Utils.findRequiredViewAsType(source, R.id.kqyy, "field 'kqyy'", TextView.class);
    // These layouts have no field in the activity; they are looked up only to attach the shared
    // clickFx listener.
    view = Utils.findRequiredView(source, R.id.lay_xyd, "method 'clickFx'");
    layXydClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_syd, "method 'clickFx'");
    laySydClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hy, "method 'clickFx'");
    hyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yybb_lay2, "method 'clickFx'");
    yybbLay2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kbq, "method 'clickFx'");
    kbqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFx(p0);
      }
    });
    // btnTc and csxz_lay take no argument, so the tapped view is not passed on.
    view = Utils.findRequiredView(source, R.id.btn_tc, "method 'btnTc'");
    btnTcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTc();
      }
    });
    view = Utils.findRequiredView(source, R.id.csxz_lay, "method 'csxz_lay'");
    csxzLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.csxz_lay();
      }
    });
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // A second call finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after its layout is gone.
    target.iv = null;
    target.tl = null;
    target.tvJg = null;
    target.eView = null;
    target.tv1 = null;
    target.msLay = null;
    target.msTv = null;
    target.msIv = null;
    target.yyTv = null;
    target.yyIv = null;
    target.yybf = null;
    target.yyzt = null;
    target.ds = null;
    target.yybbLay = null;
    target.s = null;
    target.x = null;
    target.y = null;
    target.z = null;
    target.tv = null;
    target.yybbImg2 = null;
    target.kqyy = null;

    // Removing each listener drops the anonymous listener's reference to the activity; the
    // constructor sets every one of these fields before it returns, so none is null here after a
    // successful bind.
    yyztClickView.setOnClickListener(null);
    yyztClickView = null;
    yybbLayClickView.setOnClickListener(null);
    yybbLayClickView = null;
    sClickView.setOnClickListener(null);
    sClickView = null;
    xClickView.setOnClickListener(null);
    xClickView = null;
    yClickView.setOnClickListener(null);
    yClickView = null;
    zClickView.setOnClickListener(null);
    zClickView = null;
    layXydClickView.setOnClickListener(null);
    layXydClickView = null;
    laySydClickView.setOnClickListener(null);
    laySydClickView = null;
    hyClickView.setOnClickListener(null);
    hyClickView = null;
    yybbLay2ClickView.setOnClickListener(null);
    yybbLay2ClickView = null;
    kbqClickView.setOnClickListener(null);
    kbqClickView = null;
    btnTcClickView.setOnClickListener(null);
    btnTcClickView = null;
    csxzLayClickView.setOnClickListener(null);
    csxzLayClickView = null;
  }
}
