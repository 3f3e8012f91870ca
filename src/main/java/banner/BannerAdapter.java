package banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * The banner library's adapter with its click listener kept where the app's shared click listener
 * reaches it: a(adapter, position, view) is a banner's tap, handed to the listener with the
 * banner's item and its position in the data.
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends com.youth.banner.adapter.BannerAdapter<T, VH> {
    private OnBannerListener<T> bannerListener;

    public BannerAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public void setOnBannerListener(OnBannerListener<T> listener) {
        super.setOnBannerListener(listener);
        this.bannerListener = listener;
    }

    public static void a(BannerAdapter adapter, int position, View view) {
        if (adapter.bannerListener != null) {
            adapter.bannerListener.OnBannerClick(adapter.getRealData(position), adapter.getRealPosition(position));
        }
    }
}
