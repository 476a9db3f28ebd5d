/*
 * Shows the details of one food, found by the "id" intent extra in the global data, and lets the
 * user add it to or remove it from the collection. onCreate fills the name, reading, content and
 * asset image views and wires the collect button; each tap updates the collection, then
 * refreshCollectView re-reads it to set m_bCollect and restyle the button. If no food matches the
 * id, a toast is shown and the activity closes without touching the view fields.
 */
package com.quanotra.onli;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.quanotra.onli.Bean.FoodBean;
import com.quanotra.onli.DataManager.CollectDataManager;
import com.quanotra.onli.DataManager.GlobalDataManager;

import java.io.IOException;
import java.io.InputStream;

public class FoodDefaultActivity extends AppCompatActivity {
    FoodBean m_foodBean;
    TextView m_tvCnName;
    TextView m_tvJpName;
    TextView m_tvJpRead;
    TextView m_tvContent;
    ImageView m_icon;
    Button m_btnCollect;
    /**
     * Mirrors whether the food is in the collection; set only by refreshCollectView and read by
     * the click handler to choose delete or add.
     */
    boolean m_bCollect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_food_default);

        String strId = getIntent().getStringExtra("id");
        FoodBean foodBean = GlobalDataManager.getInstance().getFoodBeanById(strId);
        if (foodBean != null) {
            m_foodBean = foodBean;
            m_tvCnName = findViewById(R.id.food_default_cn_name);
            m_tvCnName.setText(foodBean.getCnName());

            m_tvJpName = findViewById(R.id.food_default_jp_name);
            // The Japanese name falls back from JpName0 to JpName1 to JpName2; if all three are
            // empty the name view is hidden.
            String strJPName = foodBean.getJpName0();
            if (TextUtils.isEmpty(strJPName)) {
                strJPName = foodBean.getJpName1();
            }
            if (TextUtils.isEmpty(strJPName)) {
                strJPName = foodBean.getJpName2();
            }
            if (TextUtils.isEmpty(strJPName)) {
                m_tvJpName.setVisibility(View.GONE);
            } else {
                m_tvJpName.setText(strJPName);
            }

            m_tvJpRead = findViewById(R.id.food_default_jp_read);
            m_tvJpRead.setText(foodBean.getJpRead());

            m_tvContent = findViewById(R.id.food_default_jp_content);
            if (!TextUtils.isEmpty(foodBean.getCnContent())) {
                m_tvContent.setText(foodBean.getCnContent());
            } else {
                // strJPName cannot be null when strJPName2 is non-empty, because the fallback
                // above ends at JpName2. The equality check stops JpName2 appearing twice when it
                // was already used as the name.
                String strJPName2 = foodBean.getJpName2();
                if (TextUtils.isEmpty(strJPName2) || strJPName.equals(strJPName2)) {
                    m_tvContent.setVisibility(View.GONE);
                } else {
                    m_tvContent.setText(strJPName2);
                }
            }

            m_icon = findViewById(R.id.food_default_icon);
            // Image files are named after the image id, so an id of 12 loads the asset 12.jpg.
            String strIcon = m_foodBean.getImageId() + ".jpg";
            m_icon.setImageBitmap(getImageBitmap(strIcon));

            m_btnCollect = findViewById(R.id.food_default_collect);
            m_btnCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A collected food is deleted and an uncollected one added, then the view is
                    // refreshed from the manager rather than by flipping the flag here.
                    if (m_bCollect) {
                        CollectDataManager.getInstance().deleteCollect(m_foodBean);
                    } else {
                        CollectDataManager.getInstance().addCollect(m_foodBean);
                    }
                    refreshCollectView();
                }
            });

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getString(R.string.title_food_details));
                actionBar.setHomeButtonEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            // Sets the initial button state; refreshCollectView needs m_foodBean and m_btnCollect
            // already assigned.
            refreshCollectView();
        } else {
            Toast.makeText(this, "数据异常， 请稍后再试", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Decodes an asset image and returns null when the file can't be opened, which leaves the
     * ImageView blank; the stream is closed by try-with-resources.
     */
    private Bitmap getImageBitmap(String fileName) {
        Bitmap bitmap = null;
        AssetManager assetManager = getAssets();
        try (InputStream is = assetManager.open(fileName)) {

            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return bitmap;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    public void refreshCollectView() {
        // Membership is looked up by the food's image id.
        FoodBean foodBean = CollectDataManager.getInstance().getFoodBeanById(m_foodBean.getImageId());
        m_bCollect = foodBean != null;

        // Collected shows the cancel label with the unselected background and orange text; not
        // collected shows the collect label with the selected background and white text.
        m_btnCollect.setBackgroundResource(m_bCollect ? R.drawable.btn_food_srot_un_bg : R.drawable.btn_food_srot_sel_bg);
        m_btnCollect.setTextColor(Color.parseColor(m_bCollect ? "#FF8000" : "#ffffff"));
        m_btnCollect.setText(getString(m_bCollect ? R.string.item_cancel_collect : R.string.item_collect));
    }
}
