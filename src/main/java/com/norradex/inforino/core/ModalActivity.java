/*
 * Opens one modal screen whose content depends on the intent action: either a web page loaded from
 * the ARG extra, or the menu categories fragment in the main layout. The title comes from the
 * TITLE extra. The CONFIRM_EXIT extra makes Back ask for confirmation first.
 */
package com.norradex.inforino.core;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norradex.inforino.core.fragments.NewMenuFragment;

public class ModalActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("TITLE"));

        if ("website".equals(getIntent().getAction()))
        {
            WebView webView = new WebView(this);
            // A plain WebViewClient keeps link navigation inside this view instead of handing it
            // to another app.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(getIntent().getStringExtra("ARG"));
            setContentView(webView);
        }
        else if ("menu_categories_v2".equals(getIntent().getAction()))
        {
            setContentView(R.layout.activity_main);
            // Added only on a fresh start. After recreation the fragment manager restores the
            // fragment itself, so adding it again would duplicate it.
            if (savedInstanceState == null)
                getSupportFragmentManager().beginTransaction().replace(R.id.main_content, NewMenuFragment.newInstance()).addToBackStack(null).commit();
        }
    }

    @Override
    public void onBackPressed()
    {
        if (!getIntent().getBooleanExtra("CONFIRM_EXIT", false))
        {
            super.onBackPressed();
            return;
        }

        // A yes/no dialog; only the positive answer finishes the screen, and the negative answer
        // just closes the dialog.
        new MaterialDialog.Builder(this)
                .content("Закрыть страницу?")
                .positiveText("Да")
                .negativeText("Нет")
                .onPositive(new MaterialDialog.SingleButtonCallback()
                {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which)
                    {
                        finish();
                    }
                })
                .show();
    }
}
