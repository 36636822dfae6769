/*
 * Feeds a list of BannerVo items to the youth banner carousel. Each page inflates banner_item, and
 * binding loads the item's cover URL into that page's image view through GlideUtils, with a mipmap
 * placeholder shown while loading.
 */
package com.ixrivia.ad.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivia.ad.AppApplicaiton;
import com.ixrivia.ad.R;
import com.ixrivia.ad.bean.BannerVo;
import com.ixrivia.ad.utils.GlideUtils;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<BannerVo, BannerAdapter.BannerHolder> {
    public BannerAdapter(List<BannerVo> datas) {
        super(datas);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerHolder(BannerUtils.getView(parent, R.layout.banner_item));
    }

    @Override
    public void onBindView(BannerHolder holder, BannerVo data, int position, int size) {
        // Passes the application instance as the context rather than the holder's view context.
        // The radius argument 8 and the placeholder go straight to GlideUtils.
        GlideUtils.loadRoundCircleImage(AppApplicaiton.Companion.instance(),data.getCover(),8,holder.image_photo,R.mipmap.ic_banner_load_def);
    }

    class BannerHolder extends RecyclerView.ViewHolder {

        public  ImageView image_photo;

        public BannerHolder(@NonNull View view) {
            super(view);
            // The id must exist in banner_item; otherwise findViewById returns null and this field
            // stays null for binding.
            image_photo = view.findViewById(R.id.image_photo);
        }
    }
}
