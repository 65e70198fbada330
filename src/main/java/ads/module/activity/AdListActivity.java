/*
 * Builds the menu screen: it reads the menu entries from the menu_items.json asset and puts a
 * StartApp native ad after every two entries. The ads come from the shared list that
 * StartApp.loadAds filled earlier, so this screen loads none itself. The mixed list goes to a
 * RecyclerView, and clicking a menu entry toasts its name.
 */
package ads.module.activity;

import ads.module.R;
import ads.module.admob.interfaces.RecyclerViewClickListener;
import ads.module.startapp.adapter.RecyclerViewAdapter;
import ads.module.startapp.utility.StartApp;
import ads.module.utility.MenuItem;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.ads.nativead.NativeAdDetails;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;

/**
 * Menu list with the StartApp native ads that the splash loaded between the menu items.
 */
public class AdListActivity extends AppCompatActivity {
    /**
     * Number of menu entries between two ads; with 5 entries and enough ads the list is m0, m1,
     * ad, m2, m3, ad, m4.
     */
    private static final int ITEMS_PER_AD = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_list);

        final List<Object> items = new ArrayList<>();
        // The list is read once, here, so ads that arrive after this screen opens are not shown;
        // an empty list gives a menu with no ads.
        Iterator<NativeAdDetails> nativeAds = StartApp.getNativeAds().iterator();
        try (InputStream stream = getAssets().open("menu_items.json")) {
            // The "\A" delimiter makes the whole stream one token; an empty file makes next()
            // throw, which the catch below turns into an empty list.
            JSONArray menu = new JSONArray(new Scanner(stream, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < menu.length(); i++) {
                // A native ad before every few menu items, while ads last
                if (i > 0 && i % ITEMS_PER_AD == 0 && nativeAds.hasNext()) {
                    items.add(nativeAds.next());
                }
                JSONObject item = menu.getJSONObject(i);
                items.add(new MenuItem(item.getString("name"), item.getString("description"),
                        item.getString("price"), item.getString("category"), item.getString("image")));
            }
        } catch (Exception e) {
            Log.e("AdListActivity", "Menu items could not be read", e);
            // Clearing drops the entries and ads added before the failure, so a half-read menu is
            // never shown.
            items.clear();
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerViewAdapter(this, items, new RecyclerViewClickListener() {
            @Override
            public void onClick(int position) {
                Toast.makeText(AdListActivity.this, ((MenuItem) items.get(position)).getName(), Toast.LENGTH_SHORT).show();
            }
        }));
    }
}
