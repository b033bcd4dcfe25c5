package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base for the tree-query page fragments (ScanFragment, SearchCardVoucherFragment). onCreateView
 * inflates getLayoutId(), binds the views, then runs initView, initListener and loadData in that
 * order. The Context handed to onAttach is kept for getCachedContext().
 */
public abstract class BaseFragment2 extends Fragment {

    //onAttach 时缓存的 Context
    private Context cachedContext;

    /**
     * 布局id
     */
    public abstract int getLayoutId();

    public void initView() {
    }

    public void initListener() {
    }

    public void loadData() {
    }

    public Context getCachedContext() {
        return cachedContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        cachedContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Bound before the init hooks run, so the @BindView fields are set when they use them.
        ButterKnife.bind(this, view);
        initView();
        initListener();
        loadData();
        return view;
    }
}
