/*
 * Butter Knife binding for TiaoZhuanActivity. The constructor finds the three text views by id in
 * the given view, or in the window's decor view, and writes them into the activity's fields;
 * unbind clears those fields and releases the activity.
 */
package com.garverex.hxsh.view.shangpin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garverex.hxsh.R;

public class TiaoZhuanActivity_ViewBinding implements Unbinder {
  private TiaoZhuanActivity target;

  @UiThread
  public TiaoZhuanActivity_ViewBinding(TiaoZhuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiaoZhuanActivity_ViewBinding(TiaoZhuanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a TextView, and the
    // message names the field.
    target.tv_quan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tv_quan'", TextView.class);
    target.tv_yongjin = Utils.findRequiredViewAsType(source, R.id.tv_yongjin, "field 'tv_yongjin'", TextView.class);
    target.tv_sheng = Utils.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tv_sheng'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiaoZhuanActivity target = this.target;
    // A second unbind call reaches this throw, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_quan = null;
    target.tv_yongjin = null;
    target.tv_sheng = null;
  }
}
