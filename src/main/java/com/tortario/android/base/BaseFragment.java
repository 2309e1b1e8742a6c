/*
 * Holds the shared screen plumbing that every fragment below extends. onCreateView takes the
 * subclass's view from setContentView. whileAdded wraps a screen in an interface proxy so that its
 * presenter's late answers are dropped once the fragment has left its activity. The other members
 * show and hide one progress dialog at a time, replace screens in a container, toast, push the
 * cart count to the home activity, and load and tint vector icons.
 */
package com.tortario.android.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.tortario.android.activity.HomeActivity;
import com.tortario.android.utils.CustomProgressDialog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base of every screen: the subclass gives its view through setContentView; this class offers
 * navigation, progress, toasts and tinted vector icons.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Null when no dialog is showing; only one is held at a time.
     */
    private CustomProgressDialog progressDialog;

    public abstract View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must not return null, or the parent check below throws.
        View view = setContentView(inflater, container, savedInstanceState);
        // A view still attached to an earlier parent would make adding it again throw, so it is
        // detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /**
     * Empty so that only subclasses that register listeners need to override it.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * The target (this screen, or a callback of it) as its presenter sees it: an answer that
     * arrives after the screen has gone is dropped.
     */
    @SuppressWarnings("unchecked")
    public <T> T whileAdded(final Object target) {
        // The loop walks up from the target's class and stops at BaseFragment, so BaseFragment's
        // own OnClickListener is left out. The set drops interfaces named at more than one level.
        // For BarcodeScanFragment this gives BarcodeScanView and ResultHandler.
        Set<Class<?>> types = new LinkedHashSet<>();
        for (Class<?> type = target.getClass(); type != BaseFragment.class && type != null; type = type.getSuperclass()) {
            types.addAll(Arrays.asList(type.getInterfaces()));
        }
        // The proxy implements only interfaces, so T must be one of them. A cast to a class type
        // throws ClassCastException.
        return (T) Proxy.newProxyInstance(target.getClass().getClassLoader(), types.toArray(new Class<?>[0]), new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // The check is on this fragment, not on the target. Object methods such as equals
                // and hashCode are always forwarded, so the proxy still behaves in sets and
                // comparisons.
                if (!isAdded() && method.getDeclaringClass() != Object.class) {
                    return null;
                }
                try {
                    return method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper, so callers see the target's own exception.
                    throw e.getCause();
                }
            }
        });
    }

    public void replaceFragment(int containerId, Fragment fragment, String tag, boolean addToBackStack, Context context) {
        // The context must be a FragmentActivity. commitAllowingStateLoss commits even after the
        // state has been saved, rather than throwing.
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag);
        if (addToBackStack) {
            // The back stack entry takes the same tag, so Back restores the screen that was
            // replaced.
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    public void showProgressbar() {
        // Dismisses any earlier dialog first, so a second call leaves no unreachable dialog on
        // screen.
        hideProgressbar();
        progressDialog = CustomProgressDialog.getInstance(getActivity());
        progressDialog.showDialog(null, 0);
    }

    public void hideProgressbar() {
        if (progressDialog != null) {
            progressDialog.dismissDialog();
            // Clearing the field makes a second hide do nothing.
            progressDialog = null;
        }
    }

    /**
     * Shows the cart count on the home screen; a late answer for a screen that has gone is dropped.
     */
    public void setCartCount(Integer count, Double total) {
        // instanceof is false for a null activity, which covers a detached screen.
        if (isAdded() && getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setCartCount(count, total);
        }
    }

    public void showToast(String message, int length) {
        // Once detached there is no activity, and no toast is shown.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, length).show();
        }
    }

    public Drawable setVectorBackground(int drawableRes) {
        return AppCompatResources.getDrawable(getActivity(), drawableRes);
    }

    public Drawable setVectorBackgroundWithColor(int drawableRes, int colorRes) {
        // mutate() keeps the tint from spreading to other drawables loaded from the same resource.
        Drawable drawable = DrawableCompat.wrap(setVectorBackground(drawableRes).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(getActivity(), colorRes));
        return drawable;
    }

    public void setVectorDrawableColor(EditText editText, int drawableRes, int colorRes) {
        // The third slot is the end side. Start, top and bottom are cleared to null.
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, setVectorBackgroundWithColor(drawableRes, colorRes), null);
    }
}
