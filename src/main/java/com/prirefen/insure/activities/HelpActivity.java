/*
 * Shows a help form with name, email and issue fields, a submit button and a back icon. initView
 * sets the click handlers, then changeLanguage sets the title and textWatcher adds a watcher to
 * each field. The watchers clear that field's error as soon as it is edited. Submitting checks
 * only that each field is non-empty, then shows a confirmation toast and closes the screen. This
 * class does nothing else with the entered text.
 */
package com.prirefen.insure.activities;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.prirefen.insure.R;
import com.prirefen.insure.databinding.ActivityHelpBinding;
import com.prirefen.insure.utils.LocaleHelper;

public class HelpActivity extends AppCompatActivity {

    ActivityHelpBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_help);
        initView();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Validation stops at the first empty field, in the order name, email, issue, so at most
        // one error shows per tap. Example: with the name filled in and the email and issue empty,
        // only the email field gets an error. Text made only of spaces is not empty and passes.
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.etUserName.getText().toString().equals("")){
                    binding.etUserName.setError("Please enter name");
                }else if(binding.etEmail.getText().toString().equals("")){
                    binding.etEmail.setError("Please enter email");
                }else if(binding.etIssue.getText().toString().equals("")){
                    binding.etIssue.setError("Please enter Issue");
                }else{
                    Toast.makeText(HelpActivity.this,"Submitted successfully..",Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        changeLanguage();
        textWatcher();
    }
    /**
     * Each watcher clears its field's error in beforeTextChanged, so the message from a failed
     * submit disappears on the first edit of that field. The other two callbacks are left empty.
     */
    private  void textWatcher(){
        binding.etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.etUserName.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.etEmail.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etIssue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.etIssue.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    /**
     * Only the title is localized, and only for "en", "fr" or "es". Other languages keep the
     * layout text, and the error and toast strings in initView stay fixed in English.
     */
    private void changeLanguage() {
        if(LocaleHelper.getLanguage(this).equalsIgnoreCase("en")){
            Resources resources= LocaleHelper.setLocale(this, "en").getResources();
            binding.homeTitle.setText(resources.getString(R.string.titleHelp));
        }else if(LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")){
            Resources resources= LocaleHelper.setLocale(this, "fr").getResources();
            binding.homeTitle.setText(resources.getString(R.string.titleHelp));
        }else  if(LocaleHelper.getLanguage(this).equalsIgnoreCase("es")){
            Resources resources= LocaleHelper.setLocale(this, "es").getResources();
            binding.homeTitle.setText(resources.getString(R.string.titleHelp));
        }
    }
}
