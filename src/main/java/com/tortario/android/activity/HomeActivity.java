/*
 * onCreate reads the stored user type to build either the rep menu or the customer menu, binds it
 * to the drawer list and opens the first row. Each menu row sits at the same index in menuRows and
 * in menuScreens; the menuScreens entry makes that row's fragment or, when null, logs out.
 * openMenuRow clears the back stack before swapping the content frame, so screens do not pile up.
 * For reps a location listener is started and permission results are forwarded to it; fragments
 * report the cart count through setCartCount.
 */
package com.tortario.android.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.content.res.AppCompatResources;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fastrac.R;
import com.tortario.android.fragment.BarcodeScanFragment;
import com.tortario.android.fragment.CategoryFragment;
import com.tortario.android.fragment.ChangePasswordFragment;
import com.tortario.android.fragment.FavouriteListFragment;
import com.tortario.android.fragment.InvoicesFragment;
import com.tortario.android.fragment.LatestSpecialFragment;
import com.tortario.android.fragment.MyCartFragment;
import com.tortario.android.fragment.OrderHistoryFragment;
import com.tortario.android.fragment.ProfileFragment;
import com.tortario.android.fragment.SalesRepCartFragment;
import com.tortario.android.fragment.SalesRepCustomerFragment;
import com.tortario.android.fragment.SalesRepOrderHistoryFragment;
import com.tortario.android.fragment.SalesRepSearchProductFragment;
import com.tortario.android.location.CustomLocationListener;
import com.tortario.android.location.LocationUtilClass;
import com.tortario.android.model.SideMenuModel;
import com.tortario.android.utils.Constants;
import com.tortario.android.utils.PreferenceHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The screens' container after login: a side menu of SideMenuModel rows opens the top-level
 * screens of a customer or of a sales rep; the action bar shows the user and the cart count.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Parallel lists: the row and the screen factory for a position share its index, and a null
     * factory marks the logout row.
     */
    private final List<SideMenuModel> menuRows = new ArrayList<>();
    private final List<Callable<Fragment>> menuScreens = new ArrayList<>();
    private DrawerLayout drawerLayout;
    private ListView menuList;
    /**
     * Set for reps in buildMenu or by setLocationUtil; permission results are passed to it.
     */
    private LocationUtilClass locationUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is the stored user name, or empty when none is stored.
        setTitle(PreferenceHandler.readString(this, "USER_NAME", ""));
        // A user type equal to KES_SALES_REP gets the rep menu; anything else, including no stored
        // type, gets the customer menu.
        buildMenu(Constants.KES_SALES_REP.equals(PreferenceHandler.readString(this, PreferenceHandler.USER_TYPE, "")));

        menuList = (ListView) findViewById(R.id.side_menu_list);
        menuList.setAdapter(new ArrayAdapter<SideMenuModel>(this, R.layout.side_menu_row, menuRows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The row view comes from side_menu_row and is used as a TextView, so that
                // layout's root has to be one.
                TextView row = (TextView) super.getView(position, convertView, parent);
                SideMenuModel model = getItem(position);
                row.setText(model.getItemName());
                // Selected rows get the highlight colour and the selected icon; addMenuRow gives
                // both icons the same drawable.
                row.setBackgroundResource(model.isSelected() ? R.color.menu_selected : android.R.color.transparent);
                row.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(HomeActivity.this,
                        model.isSelected() ? model.getSelectedItemDrawable() : model.getItemDrawable()), null, null, null);
                return row;
            }
        });
        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openMenuRow(position);
            }
        });
        // Only on first creation; after a recreation the fragment manager keeps the screen that
        // was shown.
        if (savedInstanceState == null && !menuRows.isEmpty()) {
            openMenuRow(0);
        }
    }

    /**
     * Row order is the menu order and decides what opens first: customers for a rep, categories
     * otherwise. Change password and logout end both menus.
     */
    private void buildMenu(boolean isSalesRep) {
        if (isSalesRep) {
            addMenuRow(R.string.menu_rep_customers, R.drawable.ic_user_name, () -> new SalesRepCustomerFragment());
            addMenuRow(R.string.menu_rep_search_products, R.drawable.ic_briefcase, () -> new SalesRepSearchProductFragment());
            addMenuRow(R.string.menu_rep_cart, R.drawable.ic_menu_cart, () -> new SalesRepCartFragment());
            addMenuRow(R.string.menu_rep_order_history, R.drawable.ic_menu_orders, () -> new SalesRepOrderHistoryFragment());
            // The listener's callbacks do nothing, and location updates are started only for reps.
            locationUtil = LocationUtilClass.getInstance(this, new CustomLocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                }

                @Override
                public void onConnectionFailed() {
                }
            }, false);
            locationUtil.startLocationListener();
        } else {
            addMenuRow(R.string.menu_categories, R.drawable.ic_menu_categories, () -> new CategoryFragment());
            addMenuRow(R.string.menu_favourite_lists, R.drawable.ic_menu_favourites, () -> new FavouriteListFragment());
            addMenuRow(R.string.menu_latest_specials, R.drawable.ic_menu_specials, () -> new LatestSpecialFragment());
            addMenuRow(R.string.menu_my_cart, R.drawable.ic_menu_cart, () -> new MyCartFragment());
            addMenuRow(R.string.menu_order_history, R.drawable.ic_menu_orders, () -> new OrderHistoryFragment());
            addMenuRow(R.string.menu_invoices, R.drawable.ic_menu_invoices, () -> new InvoicesFragment());
            addMenuRow(R.string.menu_profile, R.drawable.ic_user_name, () -> new ProfileFragment());
            addMenuRow(R.string.menu_barcode_scan, R.drawable.ic_menu_barcode, () -> new BarcodeScanFragment());
        }
        addMenuRow(R.string.change_password, R.drawable.ic_lock, () -> new ChangePasswordFragment());
        addMenuRow(R.string.menu_logout, R.drawable.ic_lock, null);
    }

    private void addMenuRow(int nameRes, int drawableRes, Callable<Fragment> screen) {
        SideMenuModel model = new SideMenuModel();
        model.setItemName(getString(nameRes));
        model.setItemDrawable(drawableRes);
        model.setSelectedItemDrawable(drawableRes);
        menuRows.add(model);
        menuScreens.add(screen);
    }

    public void openMenuRow(int position) {
        // Exactly the tapped row is marked; then the list is redrawn and the drawer closed before
        // the screen changes.
        for (int i = 0; i < menuRows.size(); i++) {
            menuRows.get(i).setSelected(i == position);
        }
        ((ArrayAdapter) menuList.getAdapter()).notifyDataSetChanged();
        drawerLayout.closeDrawer(GravityCompat.START);
        Callable<Fragment> screen = menuScreens.get(position);
        // The logout row has no screen.
        if (screen == null) {
            logout();
            return;
        }
        try {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, so the new
            // screen replaces the top level instead of stacking on it.
            getSupportFragmentManager().popBackStackImmediate(null, android.support.v4.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_home_framelayout, screen.call()).commit();
        } catch (Exception e) {
            // A factory that throws is rethrown unchecked, with the cause kept.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Shows the cart count and value that the screens' getCartCount calls report.
     */
    public void setCartCount(Integer count, Double total) {
        // A null count shows as 0, and without a total only the item count is shown. Example:
        // count 3 and total 12.5 fill cart_count with 3 and 12.5; a null count and a null total
        // fill cart_items with 0.
        int items = count == null ? 0 : count;
        getSupportActionBar().setSubtitle(total == null ? getString(R.string.cart_items, items) : getString(R.string.cart_count, items, total));
    }

    private void logout() {
        // The token and user type are emptied and PEOPLE_PREFERENCES is cleared before
        // LoginActivity opens; finish keeps the back button from returning here.
        PreferenceHandler.writeString(this, "TOKEN", "");
        PreferenceHandler.writeString(this, PreferenceHandler.USER_TYPE, "");
        getSharedPreferences("PEOPLE_PREFERENCES", MODE_PRIVATE).edit().clear().apply();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * The LocationUtilClass that asks for the location permission through this activity.
     */
    public void setLocationUtil(LocationUtilClass locationUtil) {
        // Replaces the rep listener, so permission results go to the new one.
        this.locationUtil = locationUtil;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (locationUtil != null) {
            locationUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up button opens the side menu instead of going back.
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
