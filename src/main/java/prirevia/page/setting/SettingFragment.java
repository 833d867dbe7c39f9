/*
 * Shows a settings screen: a random background, a profile summary fetched through
 * getUserInfoRequest, and rows that open other screens. onCreateView binds the views, builds the
 * helpers and then starts the profile request. The request's callback copies the user's fields
 * into member state and fills the views. Those same fields are later passed to the profile editor,
 * and a RESULT_OK reply with request code 1 repeats the request so the summary refreshes. Each of
 * the other click handlers starts one activity, an email, or the store listing.
 */
package prirevia.page.setting;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.suji.taewoo.R;

import prirevia.api.base.UserRequestUtil;
import prirevia.api.userData.UserDataRs;
import prirevia.page.charge.PointActivity;
import prirevia.page.common.ImageActivity;
import prirevia.page.profile.ProfileModifyActivity;
import prirevia.util.Dialog.DialogUtil;
import prirevia.util.Network.BaseError;
import prirevia.util.Network.BasePostListener;
import prirevia.util.email.EmailSend;

import java.util.Map;

public class SettingFragment extends Fragment {

    /**
     * Set from getActivity() in onCreateView; every Glide load, intent and helper here uses it, so
     * nothing that needs it may run before that assignment.
     */
    private Context mCtx;
    private DialogUtil mDialogUtil;

    @BindView(R.id.progressBar) CircleProgressBar progressBar;
    @BindView(R.id.scrollView) ScrollView scrollView;
    @BindView(R.id.imgBackGround) ImageView imgBackGround;
    @BindView(R.id.txtNickname) TextView txtNickname;
    @BindView(R.id.imgThumb) CircularImageView imgThumb;
    @BindView(R.id.imgCountry) ImageView imgCountry;
    @BindView(R.id.txtDisposition) TextView txtDisposition;
    @BindView(R.id.layWeightHeight) LinearLayout layWeightHeight;
    @BindView(R.id.txtHeight) TextView txtHeight;
    @BindView(R.id.txtWeight) TextView txtWeight;

    @BindView(R.id.layInspectionIng) LinearLayout layInspectionIng;
    @BindView(R.id.layInspectionNone) LinearLayout layInspectionNone;
    @BindView(R.id.layInspectionDeny) LinearLayout layInspectionDeny;

    /**
     * Copies of the last successful profile response. They stay null, with mAge 0, until the first
     * callback succeeds, and are handed as they are to ProfileModifyActivity.makeBundle.
     */
    private String mProfileUrl;
    private String mNickname;
    private String mDispositionCd;
    private String mCountryCd;
    private String mCountryNm;
    private int mAge;
    private String mHeight;
    private String mWeight;
    private String mEmail;
    /**
     * Decides which of the three inspection panels is shown; mInspectImageUrl is what the ING and
     * DENY panels open on tap.
     */
    private String mInspectImageStatus;
    private String mInspectImageUrl;

    private UserRequestUtil mUserRequestUtil;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        // Binding must come before any use of the annotated views below, since those fields stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        // Turns off nested scrolling on the ScrollView so its scroll events are not passed up to a
        // nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(scrollView, false);
        
        // The context is taken before the helpers and initMainImage are created or called, since
        // all of them need it.
        mCtx = getActivity();
        mDialogUtil = new DialogUtil(mCtx);
        mUserRequestUtil = new UserRequestUtil(mCtx);
        initMainImage();

        progressBar.setColorSchemeResources(R.color.colorRealAccent, R.color.colorRealPrimaryDark, R.color.colorRealPrimary);

        // Called last so the progress bar is already styled when the request starts; the callback
        // hides it.
        getMyProfile();
        return view;
    }

    private void getMyProfile(){
        // The first argument is passed as null; the listener receives either an error or a
        // response carrying the user object.
        mUserRequestUtil.getUserInfoRequest(null, new BasePostListener<UserDataRs>() {
            @Override
            public void onBaseResult(BaseError error, UserDataRs rs, Map extras) {
                // Hidden on both success and failure. On failure no field or view changes, so an
                // earlier result stays on screen.
                progressBar.setVisibility(View.GONE);
                if(error==null){
                    mNickname = rs.getUser().getNickname();
                    mDispositionCd = rs.getUser().getDispositionCode();
                    String countryFlagImageUrl = rs.getUser().getFlagImageUrl();
                    mProfileUrl = rs.getUser().getProfileUrl();
                    mAge = rs.getUser().getAge();
                    mCountryCd = rs.getUser().getCountryCode();
                    mCountryNm = rs.getUser().getCountryName();
                    mHeight = rs.getUser().getTall();
                    mWeight = rs.getUser().getWeight();
                    mEmail = rs.getUser().getEmail();
                    mInspectImageStatus = rs.getUser().getInspectImageStatus();
                    mInspectImageUrl = rs.getUser().getInspectImage();

                    // For ING, DENY and NONE exactly one matching panel is shown, and OK and
                    // CANCEL hide all three. Any other status, null included, matches no branch,
                    // so the panels keep their previous state and the thumbnail is not loaded at
                    // all.
                    if("ING".equals(mInspectImageStatus)){
                        layInspectionIng.setVisibility(View.VISIBLE);
                        layInspectionDeny.setVisibility(View.GONE);
                        layInspectionNone.setVisibility(View.GONE);
                        Glide.with(mCtx).load(mProfileUrl).centerCrop().into(imgThumb);
                    }else if("DENY".equals(mInspectImageStatus)){
                        layInspectionIng.setVisibility(View.GONE);
                        layInspectionDeny.setVisibility(View.VISIBLE);
                        layInspectionNone.setVisibility(View.GONE);
                        Glide.with(mCtx).load(mProfileUrl).centerCrop().into(imgThumb);
                    }else if("NONE".equals(mInspectImageStatus)){
                        layInspectionIng.setVisibility(View.GONE);
                        layInspectionDeny.setVisibility(View.GONE);
                        layInspectionNone.setVisibility(View.VISIBLE);
                        Glide.with(mCtx).load(mProfileUrl).centerCrop().into(imgThumb);
                    }else if("OK".equals(mInspectImageStatus)){
                        Glide.with(mCtx).load(mProfileUrl).centerCrop().into(imgThumb);
                        layInspectionIng.setVisibility(View.GONE);
                        layInspectionDeny.setVisibility(View.GONE);
                        layInspectionNone.setVisibility(View.GONE);
                    }else if("CANCEL".equals(mInspectImageStatus)){
                        Glide.with(mCtx).load(mProfileUrl).centerCrop().into(imgThumb);
                        layInspectionIng.setVisibility(View.GONE);
                        layInspectionDeny.setVisibility(View.GONE);
                        layInspectionNone.setVisibility(View.GONE);
                    }

                    // The flag loads whatever the inspection status is, and imgCountry is made
                    // visible once the load is queued.
                    Glide.with(mCtx).load(countryFlagImageUrl).centerCrop().into(imgCountry);
                    imgCountry.setVisibility(View.VISIBLE);
                    // TP maps to Top, AL to Versatile and BT to Bottom; any other code leaves the
                    // text of txtDisposition unchanged.
                    if("TP".equals(mDispositionCd)){
                        txtDisposition.setText("Top");
                    }else if("AL".equals(mDispositionCd)){
                        txtDisposition.setText("Versatile");
                    }else if("BT".equals(mDispositionCd)){
                        txtDisposition.setText("Bottom");
                    }

                    // The age is appended in brackets, so nickname sky with age 27 shows as sky
                    // (27); a null nickname prints as the word null.
                    txtNickname.setText(mNickname+" ("+mAge+")");
                    // The row is only ever made visible here, never hidden, and it shows if either
                    // value exists. Each text is set only when its own value is non-null, so a
                    // height of 180 with no weight fills txtHeight and leaves txtWeight at its
                    // layout text.
                    if(mHeight != null || mWeight != null){ layWeightHeight.setVisibility(View.VISIBLE); }
                    if(mHeight != null){ txtHeight.setText(mHeight); }
                    if(mWeight != null){ txtWeight.setText(mWeight); }
                }
            }
        });
    }

    /**
     * Shared by the ING and DENY panels. It opens the inspected image in ImageActivity under the
     * extra key profileUrl, and does nothing until a response has supplied a non-null URL.
     */
    @OnClick({R.id.layInspectionIng, R.id.layInspectionDeny})
    void clickInspectionIng(){
        if(mInspectImageUrl!=null){
            Intent in = new Intent(mCtx, ImageActivity.class);
            in.putExtra("profileUrl", mInspectImageUrl);
            startActivity(in);
        }
    }

    /**
     * Sends the cached profile fields to the editor with request code 1, which onActivityResult
     * matches. Before the first response arrives they are null and the age is 0.
     */
    @OnClick(R.id.layProfile)
    void modifyProfile(){
        Intent in = new Intent(mCtx, ProfileModifyActivity.class);
        in.putExtras(ProfileModifyActivity.makeBundle(mNickname, mProfileUrl, mDispositionCd,mAge,mCountryCd,mCountryNm,mHeight,mWeight,mEmail,mInspectImageStatus,mInspectImageUrl));
        startActivityForResult(in, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to request 1 reloads the profile; cancelled results and other
        // request codes are ignored.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 1:
                    getMyProfile();
                    break;
            }
        }
    }

    @OnClick(R.id.layAccount)
    void modifyPassword(){
        Intent in = new Intent(mCtx, AccountActivity.class);
        startActivity(in);
    }

    @OnClick(R.id.layPoint)
    void chargePoint(){
        Intent in = new Intent(mCtx, PointActivity.class);
        startActivity(in);
    }

    @OnClick(R.id.layContact)
    void sendMail(){
        // Hands a fixed support address to EmailSend.
        new EmailSend(mCtx).send("support@app.example");
    }

    @OnClick(R.id.layRate)
    void doRate(){
        // Opens the app's listing through a market details URI. If no installed app handles that
        // scheme, startActivity throws ActivityNotFoundException and a long toast shows the
        // localized message instead.
        Uri uri = Uri.parse("market://details?id=com.suji.taewoo");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try{
            mCtx.startActivity(goToMarket);
        }catch (ActivityNotFoundException e){
            String msg = getString(R.string.intro_playstore_exception);
            Toast.makeText(mCtx, msg, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.layTerms)
    void viewTerms(){
        Intent in = new Intent(mCtx, TermsOfUseActivity.class);
        startActivity(in);
    }

    @OnClick(R.id.laySetting)
    void modifySetting(){
        Intent in = new Intent(mCtx, AlarmActivity.class);
        startActivity(in);
    }

    /**
     * Picks a background from the randomBackground array. Math.random() is in [0,1), so the cast
     * gives 0 through 29; for example, 0.5 gives index 15. getResourceId returns 1 when the entry
     * at that index is not a resource. The TypedArray is recycled right after the ID is read and
     * before Glide loads it.
     */
    private void initMainImage(){
        TypedArray backgrounds = getResources().obtainTypedArray(R.array.randomBackground);
        int index = (int) (Math.random() * 30);
        int backgroundId = backgrounds.getResourceId(index, 1);
        backgrounds.recycle();
        Glide.with(mCtx).load(backgroundId).centerCrop().into(imgBackGround);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
