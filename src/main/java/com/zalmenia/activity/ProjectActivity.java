/*
 * Screen for switching the server environment. It shows the current environment's label and any
 * saved custom URL. Each environment button stores a code with ServerConfig.setEnv, applies it
 * with applyEnv, shows a toast and closes the screen. The custom button first requires a non-empty
 * URL, saves it, and then applies code 113.
 */
package com.zalmenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalmenia.R;
import com.zalmenia.net.ServerConfig;

public class ProjectActivity extends Activity implements View.OnClickListener {

    /**
     * Turns an environment code into its label. The codes match onClick: 110 online, 111 dev, 112
     * test, 113 custom, 114 m6 test, 115 the zero-activity test button. Any other code gives "",
     * so the label shows only its "当前环境：" prefix.
     */
    private String getEnvName(int env) {
        String name = "";
        switch (env) {
        case 111:
            name = "开发环境";
            break;
        case 112:
            name = "测试环境";
            break;
        case 110:
            name = "线上环境";
            break;
        case 113:
            name = "自定义";
            break;
        case 114:
            name = "m6测试环境";
            break;
        case 115:
            name = "零活投测试环境";
            break;
        default:
            break;
        }
        return name;
    }

    private EditText customUrlInput;
    private Button customButton;
    private Button devButton;
    private Button testButton;
    private Button onlineButton;
    private Button m6TestButton;
    private Button zeroActivityButton;

    private TextView envLabel;
    private void initViews() {
        onlineButton = (Button) findViewById(R.id.go_online_bt);
        testButton = (Button) findViewById(R.id.go_test_bt);
        m6TestButton = (Button) findViewById(R.id.go_m6_test_bt);
        zeroActivityButton = (Button) findViewById(R.id.go_zerotender_test_bt);
        devButton = (Button) findViewById(R.id.go_dev_bt);
        customButton = (Button) findViewById(R.id.go_custom_bt);
        customUrlInput = (EditText) findViewById(R.id.env_url_et);
        envLabel = (TextView) findViewById(R.id.env_label_tv);

        onlineButton.setOnClickListener(this);
        testButton.setOnClickListener(this);
        m6TestButton.setOnClickListener(this);
        zeroActivityButton.setOnClickListener(this);
        devButton.setOnClickListener(this);
        customButton.setOnClickListener(this);

        // Fills the input with the stored custom URL only when one is set.
        if(ServerConfig.getEnvUrl().length() > 0) {
            customUrlInput.setText(ServerConfig.getEnvUrl());
        }

        // Reads the current code once, when the screen is created.
        String envNameStr = "当前环境：" + getEnvName(ServerConfig.getEnv());
        envLabel.setText(envNameStr);

    }

    @Override
    public void onClick(View v) {
        // Each case calls setEnv and then applyEnv with the same code, and finishes so the screen
        // closes after a switch. Ids with no case are ignored.
        switch (v.getId()) {
        case R.id.go_online_bt:
            ServerConfig.setEnv(110);
            ServerConfig.applyEnv(110);
            Toast.makeText(this, "切换成功", Toast.LENGTH_SHORT).show();
            finish();
            break;
        case R.id.go_dev_bt:
            ServerConfig.setEnv(111);
            ServerConfig.applyEnv(111);
            Toast.makeText(this, "切换成功", Toast.LENGTH_SHORT).show();
            finish();
            break;
        case R.id.go_test_bt:
            ServerConfig.setEnv(112);
            ServerConfig.applyEnv(112);
            Toast.makeText(this, "切换成功", Toast.LENGTH_SHORT).show();
            finish();
            break;
        case R.id.go_m6_test_bt:
            ServerConfig.setEnv(114);
            ServerConfig.applyEnv(114);
            Toast.makeText(this, "切换成功", Toast.LENGTH_SHORT).show();
            finish();
            break;
        case R.id.go_zerotender_test_bt:
            ServerConfig.setEnv(115);
            ServerConfig.applyEnv(115);
            Toast.makeText(this, "切换成功", Toast.LENGTH_SHORT).show();
            finish();
            break;
        case R.id.go_custom_bt:
            // Any non-empty text, spaces included, is accepted.
            if (customUrlInput.getText().toString().length() != 0) {
                ServerConfig.setEnv(113);
                // The URL is saved before code 113 is applied.
                ServerConfig.setEnvUrl(customUrlInput.getText().toString());
                ServerConfig.applyEnv(113);
                Toast.makeText(this, "切换成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                // Empty input leaves the screen open and changes nothing.
                Toast.makeText(this, "不能为空", Toast.LENGTH_SHORT).show();
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project);

        initViews();
    }
}
