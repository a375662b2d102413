/*
 * Stand-in for the image preview library, which no registry serves: start() shows the image in a
 * full-screen dialog that a tap closes. H and I are options that the caller sets, kept unused.
 */
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private String image;
    private boolean optionH;
    private boolean optionI;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void H(boolean option) {
        optionH = option;
    }

    public void I(boolean option) {
        optionI = option;
    }

    public void start() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView view = new ImageView(context);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        Glide.with(context).load(image).into(view);
        dialog.show();
    }
}
