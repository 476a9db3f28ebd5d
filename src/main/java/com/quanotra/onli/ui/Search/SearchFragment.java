/*
 * Provides a search screen with a grid of characters from the jpBasicChar string array, which
 * append to a text field, and a button that opens FoodListActivity with the typed text.
 * onCreateView wires the button and then binds the array to the grid through MyAdapter. The
 * adapter's click handlers write into m_edit, so m_edit has to be found before any tile can be
 * tapped.
 */
package com.quanotra.onli.ui.Search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.quanotra.onli.FoodListActivity;
import com.quanotra.onli.R;

public class SearchFragment extends Fragment {

    private SearchViewModel searchViewModel;
    /**
     * Characters shown in the grid, one per tile, in array order.
     */
    String[] m_arrayContent;
    GridView  m_gridView;
    View    m_root;
    EditText  m_edit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        searchViewModel =
                ViewModelProviders.of(this).get(SearchViewModel.class);
        m_root = inflater.inflate(R.layout.fragment_search, container, false);
        m_arrayContent = getResources().getStringArray(R.array.jpBasicChar);
        m_gridView = m_root.findViewById(R.id.search_gridview);
        m_edit = m_root.findViewById(R.id.search_edit);
        Button btn = m_root.findViewById(R.id.search_btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String search = m_edit.getText().toString();
                // TextUtils.isEmpty rejects only a null or zero-length string, so input made only
                // of spaces still starts a search.
                if (TextUtils.isEmpty(search)) {
                    Toast.makeText(getContext(), R.string.toast_input_search_content, Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getContext(), FoodListActivity.class);
		    // The result screen receives the fixed title_search_result title and the raw typed
		    // text under the "search" key.
		    intent.putExtra("title", getString(R.string.title_search_result));
                    intent.putExtra("search", search);
                    startActivity(intent);
                }
            }
        });

        MyAdapter adapter = new MyAdapter(getContext(), R.layout.list_item_input, m_arrayContent);
        m_gridView.setAdapter(adapter);

        super.onCreateView(inflater, container, savedInstanceState);
        return m_root;
    }


    public class MyAdapter extends ArrayAdapter<String> {

        public MyAdapter(Context context, int resource, String[] data) {
            super(context, resource, data);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View result = LinearLayout.inflate(getContext(), R.layout.list_item_input, null);
            TextView  content = result.findViewById(R.id.list_item_input_content);
            // Declared final so the click listener below captures this tile's own character.
            final String strContent = getItem(position);
            content.setText(strContent);
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Appends rather than replaces, so tapping "a" and then "b" on an empty field
                    // leaves "ab"; the text always goes on the end, wherever the cursor is.
                    m_edit.setText(m_edit.getText().toString() + strContent);
                }
            });
            return result;
        }
    }
}
