package querying;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.D_2;

import app.callbacks.ActionCallbackDispatcher;
import app.databinding.ActivitySearchBinding;
import app.search.SearchViewModel;
import net.gartanix.foldplay.search.SearchActivity;

/**
 * The search field of the search screen: a submitted query starts a search under the screen's folder; the results
 * are shown when they arrive (ActionCallbackDispatcher kind 7). Typing alone does not search.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchActivity activity;

    public SearchQueryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        SearchActivity searchActivity = this.activity;
        ActivitySearchBinding binding = (ActivitySearchBinding) searchActivity.getBinding();
        binding.emptyView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // A search still running keeps posting to its own results, which nothing observes any more.
        D_2 previous = searchActivity.lifecycleHolder;
        if (previous != null) {
            previous.g(searchActivity);
        }
        SearchViewModel viewModel = (SearchViewModel) searchActivity.searchViewModel.getValue();
        D_2 results = viewModel.search(searchActivity.pathUri, query);
        searchActivity.lifecycleHolder = results;
        ActionCallbackDispatcher showResults = new ActionCallbackDispatcher(7, searchActivity);
        results.d(searchActivity, value -> showResults.invoke(value));
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
