package shadow;

import com.google.android.material.shadow.ShadowViewDelegate;

/** Stands in for Material's ShadowViewDelegate under a renamed name. */
public interface ShadowDelegate extends ShadowViewDelegate {
}
