package prirevia.page.profile;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.suji.taewoo.R;

import prirevia.api.base.UserRequestUtil;
import prirevia.page.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Edits the profile given by makeBundle. A save that the API takes returns RESULT_OK; back leaves
 * the result at cancel.
 */
public class ProfileModifyActivity extends BaseActivity {

    private EditText edtNickname;
    private EditText edtHeight;
    private EditText edtWeight;

    public static Bundle makeBundle(String nickname, String profileUrl, String dispositionCd, int age, String countryCd, String countryNm,
                                    String height, String weight, String email, String inspectImageStatus, String inspectImageUrl) {
        Bundle b = new Bundle();
        b.putString("nickname", nickname);
        b.putString("profileUrl", profileUrl);
        b.putString("dispositionCd", dispositionCd);
        b.putInt("age", age);
        b.putString("countryCd", countryCd);
        b.putString("countryNm", countryNm);
        b.putString("height", height);
        b.putString("weight", weight);
        b.putString("email", email);
        b.putString("inspectImageStatus", inspectImageStatus);
        b.putString("inspectImageUrl", inspectImageUrl);
        return b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_modify);
        setToolbarText("Profile");
        edtNickname = findViewById(R.id.edtNickname);
        edtHeight = findViewById(R.id.edtHeight);
        edtWeight = findViewById(R.id.edtWeight);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            edtNickname.setText(b.getString("nickname"));
            edtHeight.setText(b.getString("height"));
            edtWeight.setText(b.getString("weight"));
        }
        findViewById(R.id.btnSave).setOnClickListener(v -> save());
    }

    private void save() {
        Map<String, String> fields = new HashMap<>();
        fields.put("nickname", edtNickname.getText().toString());
        fields.put("tall", edtHeight.getText().toString());
        fields.put("weight", edtWeight.getText().toString());
        new UserRequestUtil(this).modifyUserRequest(fields, null, (error, rs, extras) -> {
            if (error == null) {
                setResult(RESULT_OK);
                finish();
            } else {
                Toast.makeText(this, R.string.profile_modify_fail, Toast.LENGTH_LONG).show();
            }
        });
    }
}
