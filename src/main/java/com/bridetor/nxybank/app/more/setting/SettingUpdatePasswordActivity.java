package com.bridetor.nxybank.app.more.setting;

import com.bridetor.nxybank.app.securitycenter.SecurityChangePasswordActivity;

/**
 * 设置 - 修改登录密码: the security center's password screen does this job.
 */
public class SettingUpdatePasswordActivity extends SecurityChangePasswordActivity {
}
