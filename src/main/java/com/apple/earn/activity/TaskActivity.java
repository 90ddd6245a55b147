/*
 * Shows eight tasks that must be done in order and launches ImpressionActivity for the chosen one.
 * Completion is read from StoreUserData under a key made of the task's Click name plus the static
 * Constant.DATE set by MainActivity, so each new date string gives a fresh set of keys. A card
 * opens only when the previous task's click key holds at least 1 and its own key is not exactly 1.
 * Tasks 1 and 2 launch without an install requirement, while tasks 3 to 8 also pass the
 * installed-app count, all with request code TASK_CALL_FLAG.
 */
package com.apple.earn.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.apple.earn.R;
import com.apple.earn.databinding.ActivityTaskBinding;
import com.apple.earn.util.Constant;
import com.apple.earn.util.StoreUserData;
import com.apple.earn.util.Util;

public class TaskActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityTaskBinding binding;
    StoreUserData storeUserData;
    /**
     * Request code shared by every ImpressionActivity launch from this screen.
     */
    private static final int TASK_CALL_FLAG = 100;
    /**
     * Index i holds the impression key prefix for task i+1; joined with Constant.DATE it is sent
     * as tast_impression, e.g. task 3 with date string D gives Impression_3D.
     */
    String[] Impression = new String[]{
            "Impression_1",
            "Impression_2",
            "Impression_3",
            "Impression_4",
            "Impression_5",
            "Impression_6",
            "Impression_7",
            "Impression_8"
    };
    /**
     * Index i holds the completion key prefix for task i+1; a stored int of exactly 1 under
     * Click_n plus the date marks task n done and unlocks task n+1.
     */
    String[] Click = new String[]{
            "Click_1",
            "Click_2",
            "Click_3",
            "Click_4",
            "Click_5",
            "Click_6",
            "Click_7",
            "Click_8"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_task);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });
        // Inserts the view returned by Util.getAdview into the adView container once per creation.
        binding.adView.addView(Util.getAdview(this));

        storeUserData=new StoreUserData(this);
        binding.cardTask1.setOnClickListener(this);
        binding.cardTask2.setOnClickListener(this);
        binding.cardTask3.setOnClickListener(this);
        binding.cardTask4.setOnClickListener(this);
        binding.cardTask5.setOnClickListener(this);
        binding.cardTask6.setOnClickListener(this);
        binding.cardTask7.setOnClickListener(this);
        binding.cardTask8.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_task1:
                    // Task 1 has no prerequisite; only its own completion is checked.
                    if (storeUserData.getInt(Click[0] + Constant.DATE) == 1) {
                        Toast.makeText(this, "Task 1 is completed", Toast.LENGTH_SHORT).show();
                    } else {
                        openImpressionActivity(Impression[0] + Constant.DATE, Click[0] + Constant.DATE, "1");
                    }
                break;

            case R.id.card_task2:
                // Same rule for tasks 2 to 8: a value below 1 under the previous task's click key
                // blocks with a toast; otherwise exactly 1 under its own key reports it done, and
                // any other value opens it. Example with date D: Click_1D = 1 and Click_2D = 0
                // opens task 2, while Click_1D = 0 shows "Complete task 1 first".
                if (storeUserData.getInt( Click[0] + Constant.DATE) < 1) {
                    Toast.makeText(this, "Complete task 1 first", Toast.LENGTH_SHORT).show();
                } else {
                    if (storeUserData.getInt(  Click[1] + Constant.DATE) == 1) {
                        Toast.makeText(this, "Task 2 is completed", Toast.LENGTH_SHORT).show();
                    } else {
                        openImpressionActivity(Impression[1] + Constant.DATE, Click[1] + Constant.DATE, "2");
                    }
                }
                break;

            case R.id.card_task3:
                if (storeUserData.getInt(  Click[1] + Constant.DATE) < 1) {
                    Toast.makeText(this, "Complete task 2 first", Toast.LENGTH_SHORT).show();
                } else {
                    if (storeUserData.getInt( Click[2] + Constant.DATE) == 1) {
                        Toast.makeText(this, "Task 3 is completed", Toast.LENGTH_SHORT).show();
                    } else {
                        // From task 3 on the install overload is used, with the installed-app
                        // count taken at the moment of the click.
                        openImpressionActivity(Impression[2] + Constant.DATE, Click[2] + Constant.DATE, Util.getInstalledAppCount(this), "3");
                    }
                }
                break;

            case R.id.card_task4:
                if (storeUserData.getInt(  Click[2] + Constant.DATE) < 1) {
                    Toast.makeText(this, "Complete task 3 first", Toast.LENGTH_SHORT).show();
                } else {
                    if (storeUserData.getInt(  Click[3] + Constant.DATE) == 1) {
                        Toast.makeText(this, "Task 4 is completed", Toast.LENGTH_SHORT).show();
                    } else {
                        openImpressionActivity(Impression[3] + Constant.DATE, Click[3] + Constant.DATE, Util.getInstalledAppCount(this), "4");
                    }
                }

                break;

            case R.id.card_task5:
                if (storeUserData.getInt( Click[3] + Constant.DATE) < 1) {
                    Toast.makeText(this, "Complete task 4 first", Toast.LENGTH_SHORT).show();
                } else {
                    if (storeUserData.getInt( Click[4] + Constant.DATE) == 1) {
                        Toast.makeText(this, "Task 5 is completed", Toast.LENGTH_SHORT).show();
                    } else {
                        openImpressionActivity(Impression[4] + Constant.DATE,  Click[4] + Constant.DATE, Util.getInstalledAppCount(this), "5");
                    }
                }
                break;

            case R.id.card_task6:
                if (storeUserData.getInt(  Click[4] + Constant.DATE) < 1) {
                    Toast.makeText(this, "Complete task 5 first", Toast.LENGTH_SHORT).show();
                } else {
                    if (storeUserData.getInt( Click[5] + Constant.DATE) == 1) {
                        Toast.makeText(this, "Task 6 is completed", Toast.LENGTH_SHORT).show();
                    } else {
                        openImpressionActivity(Impression[5] + Constant.DATE,  Click[5] + Constant.DATE, Util.getInstalledAppCount(this), "6");
                    }
                }
                break;

            case R.id.card_task7:
                if (storeUserData.getInt(  Click[5] + Constant.DATE) < 1) {
                    Toast.makeText(this, "Complete task 6 first", Toast.LENGTH_SHORT).show();
                } else {
                    if (storeUserData.getInt( Click[6] + Constant.DATE) == 1) {
                        Toast.makeText(this, "Task 7 is completed", Toast.LENGTH_SHORT).show();
                    } else {
                        openImpressionActivity(Impression[6] + Constant.DATE,  Click[6] + Constant.DATE, Util.getInstalledAppCount(this), "7");
                    }
                }
                break;

            case R.id.card_task8:
                if (storeUserData.getInt(  Click[6] + Constant.DATE) < 1) {
                    Toast.makeText(this, "Complete task 7 first", Toast.LENGTH_SHORT).show();
                } else {
                    if (storeUserData.getInt(Click[7] + Constant.DATE) == 1) {
                        Toast.makeText(this, "Task 8 is completed", Toast.LENGTH_SHORT).show();
                    } else {
                        openImpressionActivity(Impression[7] + Constant.DATE,  Click[7] + Constant.DATE, Util.getInstalledAppCount(this), "8");
                    }
                }
                break;
        }
    }

    /**
     * Sends install as the string "false" with install_count 0; the task number travels as a
     * string such as "1", not as an int.
     */
    private void openImpressionActivity(String tast_impression, String click_key, String task) {
        Intent intent = new Intent(TaskActivity.this, ImpressionActivity.class);
        intent.putExtra("tast_impression", tast_impression);
        intent.putExtra("task", task);
        intent.putExtra("click_key", click_key);
        intent.putExtra("install", "false");
        intent.putExtra("install_count", 0);
        startActivityForResult(intent, TASK_CALL_FLAG);
    }

    /**
     * Same extras as the overload above except install is the string "true" and install_count
     * carries the count given by the caller.
     */
    private void openImpressionActivity(String tast_impression, String click_key, int install_count, String task) {
        Intent intent = new Intent(TaskActivity.this, ImpressionActivity.class);
        intent.putExtra("tast_impression", tast_impression);
        intent.putExtra("task", task);
        intent.putExtra("click_key", click_key);
        intent.putExtra("install", "true");
        intent.putExtra("install_count", install_count);
        startActivityForResult(intent, TASK_CALL_FLAG);
    }

}
