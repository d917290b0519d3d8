package com.prirefen.insure.authentication;

import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.prirefen.insure.R;
import com.prirefen.insure.activities.HomeActivity;
import com.prirefen.insure.databinding.ActivityLoginBinding;
import com.prirefen.insure.model.ModelLogin;
import com.prirefen.insure.utils.CommonUtilities;
import com.prirefen.insure.viewModel.LoginViewModel;

/**
 * Login form. The entered user name and password go through LoginViewModel; once the user name of
 * a successful login arrives, HomeActivity opens and this screen finishes.
 */
public class LoginActivity extends AppCompatActivity {

    ActivityLoginBinding binding;

    LoginViewModel viewModel;

    ProgressDialog progressDialog;

    private String userName;

    private final ValidationObserver validationObserver = new ValidationObserver();
    private final LoginObserver loginObserver = new LoginObserver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LoginViewModel.class);
        initView();
    }

    private void initView() {
        viewModel.getLoadingStatus().observe(LoginActivity.this, new LoadingObserver());

        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkValidation returns the same LiveData on every call; observing it again with
                // the same observer is ignored, so each click is delivered once.
                viewModel.checkValidation(binding.etUserName.getText().toString(),
                        binding.etPassword.getText().toString(), LoginActivity.this)
                        .observe(LoginActivity.this, validationObserver);
            }
        });

        binding.tvForgotPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, ForGotActivity.class));
            }
        });
    }

    /**
     * Fields are checked in order and only the first empty one gets an error; the login is sent
     * only when both have text.
     */
    private class ValidationObserver implements Observer<ModelLogin> {
        @Override
        public void onChanged(@Nullable ModelLogin modelLogin) {
            if (modelLogin.getUserName().isEmpty()) {
                binding.etUserName.setError("Please enter user name");
            } else if (modelLogin.getPassword().isEmpty()) {
                binding.etPassword.setError("Please enter password");
            } else {
                viewModel.getLoginData(modelLogin.getUserName(), modelLogin.getPassword())
                        .observe(LoginActivity.this, loginObserver);
            }
        }
    }

    /**
     * The view model stores the tokens before it posts the user name, so HomeActivity finds them.
     */
    private class LoginObserver implements Observer<String> {
        @Override
        public void onChanged(@Nullable String name) {
            userName = name;
            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Loading ends after the user name on a successful login; when it ends without one, the login
     * was refused or failed.
     */
    private class LoadingObserver implements Observer<Boolean> {
        @Override
        public void onChanged(@Nullable Boolean aBoolean) {
            if (aBoolean) {
                progressDialog = CommonUtilities.getInstance().showProressBar(LoginActivity.this, "Please wait..");
            } else {
                CommonUtilities.getInstance().hideProgressBar(progressDialog);
                if (userName == null) {
                    new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Oops...")
                            .setContentText("Invalid user name or password").show();
                }
            }
        }
    }
}
