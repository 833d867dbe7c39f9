package prirevia.page.common;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.suji.taewoo.R;

import prirevia.page.base.BaseActivity;

/**
 * Shows the image at the URL of the extra "profileUrl" full screen.
 */
public class ImageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ImageView imgFull = findViewById(R.id.imgFull);
        Glide.with(this).load(getIntent().getStringExtra("profileUrl")).fitCenter().into(imgFull);
    }
}
