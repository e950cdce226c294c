/*
 * Collects the final confirmation input. It shows a challenge text from the launching intent and
 * loads an image built from the transfer details. It also binds a dynamic password field and a
 * confirmation code field, each with a focus listener and an underline image. The refresh and ok
 * buttons get listeners holding this activity.
 */
package com.bridetor.nxybank.app.agricultural;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.session.SessionStore;
import com.common.base.AmountFormatter;
import com.common.base.BaseActivity;
import com.common.base.CaptchaLoader;
import com.bridetor.nxybank.LayoutIds;
import com.bridetor.nxybank.ViewIds;
import com.bridetor.nxybank.common.views.ButtonView;
import com.bridetor.nxybank.common.views.TitleBar;

/**
 * 农信提交确认.
 * 
 */
public class AgriculturalSubmitActivity extends BaseActivity {

    private TitleBar titleBar;

    private TextView challengeText;

    private ImageButton freshButton;

    private ButtonView okButton;

    EditText dynamicPass;

    EditText confirmCode;

    ImageView dynamicPassLine;

    ImageView confirmCodeLine;

    ImageView confirmCodeIcon;

    private void initTitleBar() {
        this.titleBar = (TitleBar) this.findViewById(ViewIds.title);

        this.titleBar.setLeftBarType(1);
        this.titleBar.setRightBarType(0);
        this.titleBar.setTitle("农信银快汇");
        this.titleBar.setOnTitleBarClickListener(new SubmitResultCallback(this));
    }

    private void initViews() {
        this.challengeText = (TextView) this.findViewById(ViewIds.challenge);
        this.freshButton = (ImageButton) this.findViewById(ViewIds.freshBtn);
        this.confirmCodeIcon = (ImageView) this.findViewById(ViewIds.confirmCode_icon);

        Intent intent = getIntent();
        this.challengeText.setText(intent.getStringExtra("challenge"));

        // The first image is requested here, before the input fields are bound, and needs the
        // recAccount, payAmount and recAccountName extras.
        loadCaptchaImage();
        this.freshButton.setOnClickListener(new SubmitClickListener2(this));
    }

    private void bindInputs() {
        this.dynamicPassLine = (ImageView) this.findViewById(ViewIds.dynamicPass1_line);
        this.dynamicPass = (EditText) this.findViewById(ViewIds.dynamicPass1);
        this.dynamicPass.setOnFocusChangeListener(new FirstFieldFocusListener(this));

        this.confirmCodeLine = (ImageView) this.findViewById(ViewIds.confirmCode_line);
        this.confirmCode = (EditText) this.findViewById(ViewIds.confirmCode);
        this.confirmCode.setOnFocusChangeListener(new SecondFieldFocusListener(this));
    }

    private void initOkButton() {
        this.okButton = (ButtonView) this.findViewById(ViewIds.ok);
        this.okButton.setOnClickListener(new TransferSubmitClickListener(this));
    }

    /**
     * Builds a generateImage.do query from the payee account, the amount passed through
     * toPlainAmount, the URL-encoded payee name, and the session id as EMP_SID. It then loads the
     * image with the progress display turned off and passes the result to a QrBitmapScaleCallback.
     */
    final void loadCaptchaImage() {
        Intent intent = getIntent();

        CaptchaLoader loader = new CaptchaLoader();
        loader.setShowProgress(Boolean.valueOf(false));
        loader.setCallback(new QrBitmapScaleCallback(this));

        // Only the payee name goes through Uri.encode, since it is free text that may hold spaces
        // or non-ASCII characters; the account and amount go in as given.
        String params = String.format("generateImage.do?recAccount=%s&payAmount=%s&recAccountName=%s&EMP_SID=%s",
                new Object[] { intent.getStringExtra("recAccount"), AmountFormatter.toPlainAmount(intent.getStringExtra("payAmount")), Uri.encode(intent.getStringExtra("recAccountName")),
                        SessionStore.getSessionId() });
        loader.load(this, params, Integer.valueOf(0), "code.png");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_agricultural_submit);
        initTitleBar();
        initViews();
        bindInputs();
        initOkButton();
    }
}
