/*
 * Binds GetCityActivity's view fields by id and clears them again. The one-argument constructor
 * looks up views in the window's decor view. unbind sets every field and the stored target to
 * null, so the binding can be used only once.
 */
package com.garverex.hxsh.view.tab5.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garverex.hxsh.R;

public class GetCityActivity_ViewBinding implements Unbinder {
  private GetCityActivity target;

  @UiThread
  public GetCityActivity_ViewBinding(GetCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCityActivity_ViewBinding(GetCityActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the view has a
    // different type.
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_xuanze = Utils.findRequiredViewAsType(source, R.id.tv_xuanze, "field 'tv_xuanze'", TextView.class);
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCityActivity target = this.target;
    // A second unbind finds the target already null and throws. Clearing the target first marks
    // this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_xuanze = null;
    target.rv_recycler = null;
  }
}
