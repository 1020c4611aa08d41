package me.yokeyword.fragmentation;

/*
 * Stand-in for Fragmentation, which is not served: the base fragment type of the app's pages.
 */

import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {
}
