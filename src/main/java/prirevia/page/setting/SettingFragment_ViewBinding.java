/*
 * Connects SettingFragment's annotated fields and click handlers to the inflated layout. The
 * constructor finds each required view by ID in source and casts it to the field's type, failing
 * if a view is missing or has the wrong type. Clickable views are kept in fields and given
 * listeners that call the matching fragment method. unbind reverses this: it clears the fragment's
 * view fields and removes every listener, and it may run only once per binding.
 */
package prirevia.page.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.suji.taewoo.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here means the bindings were already cleared.
   */
  private SettingFragment target;

  /**
   * Kept so unbind can detach the listeners. The first two are the same views as the fragment's
   * panel fields; the rest are rows that have a click handler but no field.
   */
  private View layInspectionIngView;
  private View layInspectionDenyView;
  private View layProfileView;
  private View layAccountView;
  private View layPointView;
  private View layContactView;
  private View layRateView;
  private View layTermsView;
  private View laySettingView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, optionally cast into a field, then given its
    // listener.
    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
    target.imgBackGround = Utils.findRequiredViewAsType(source, R.id.imgBackGround, "field 'imgBackGround'", ImageView.class);
    target.txtNickname = Utils.findRequiredViewAsType(source, R.id.txtNickname, "field 'txtNickname'", TextView.class);
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", CircularImageView.class);
    target.imgCountry = Utils.findRequiredViewAsType(source, R.id.imgCountry, "field 'imgCountry'", ImageView.class);
    target.txtDisposition = Utils.findRequiredViewAsType(source, R.id.txtDisposition, "field 'txtDisposition'", TextView.class);
    target.layWeightHeight = Utils.findRequiredViewAsType(source, R.id.layWeightHeight, "field 'layWeightHeight'", LinearLayout.class);
    target.txtHeight = Utils.findRequiredViewAsType(source, R.id.txtHeight, "field 'txtHeight'", TextView.class);
    target.txtWeight = Utils.findRequiredViewAsType(source, R.id.txtWeight, "field 'txtWeight'", TextView.class);
    // Finding and casting are split here because this panel is both a field and a click target.
    // The message string names both, for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.layInspectionIng, "field 'layInspectionIng' and method 'clickInspectionIng'");
    target.layInspectionIng = Utils.castView(view, R.id.layInspectionIng, "field 'layInspectionIng'", LinearLayout.class);
    layInspectionIngView = view;
    // DebouncingOnClickListener forwards to doClick and ignores further clicks until the main
    // thread has handled the first, so a double tap does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInspectionIng();
      }
    });
    // layInspectionNone is bound only as a field and gets no listener, so tapping it does nothing.
    target.layInspectionNone = Utils.findRequiredViewAsType(source, R.id.layInspectionNone, "field 'layInspectionNone'", LinearLayout.class);
    // The DENY panel routes to the same clickInspectionIng method as the ING panel.
    view = Utils.findRequiredView(source, R.id.layInspectionDeny, "field 'layInspectionDeny' and method 'clickInspectionIng'");
    target.layInspectionDeny = Utils.castView(view, R.id.layInspectionDeny, "field 'layInspectionDeny'", LinearLayout.class);
    layInspectionDenyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInspectionIng();
      }
    });
    // From here on the views have no field in the fragment; only the listener ties each one to its
    // handler.
    view = Utils.findRequiredView(source, R.id.layProfile, "method 'modifyProfile'");
    layProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.layAccount, "method 'modifyPassword'");
    layAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.layPoint, "method 'chargePoint'");
    layPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chargePoint();
      }
    });
    view = Utils.findRequiredView(source, R.id.layContact, "method 'sendMail'");
    layContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMail();
      }
    });
    view = Utils.findRequiredView(source, R.id.layRate, "method 'doRate'");
    layRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRate();
      }
    });
    view = Utils.findRequiredView(source, R.id.layTerms, "method 'viewTerms'");
    layTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.laySetting, "method 'modifySetting'");
    laySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifySetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the fragment's fields can still be cleared after this.target is
    // set to null.
    SettingFragment target = this.target;
    // A second unbind call fails with this exception instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the layout; any code that uses
    // them afterwards would meet null.
    target.scrollView = null;
    target.progressBar = null;
    target.imgBackGround = null;
    target.txtNickname = null;
    target.imgThumb = null;
    target.imgCountry = null;
    target.txtDisposition = null;
    target.layWeightHeight = null;
    target.txtHeight = null;
    target.txtWeight = null;
    target.layInspectionIng = null;
    target.layInspectionNone = null;
    target.layInspectionDeny = null;

    // Each listener is removed before its view reference is dropped, because the listener reaches
    // the fragment through target.
    layInspectionIngView.setOnClickListener(null);
    layInspectionIngView = null;
    layInspectionDenyView.setOnClickListener(null);
    layInspectionDenyView = null;
    layProfileView.setOnClickListener(null);
    layProfileView = null;
    layAccountView.setOnClickListener(null);
    layAccountView = null;
    layPointView.setOnClickListener(null);
    layPointView = null;
    layContactView.setOnClickListener(null);
    layContactView = null;
    layRateView.setOnClickListener(null);
    layRateView = null;
    layTermsView.setOnClickListener(null);
    layTermsView = null;
    laySettingView.setOnClickListener(null);
    laySettingView = null;
  }
}
