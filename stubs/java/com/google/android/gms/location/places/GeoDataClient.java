/* Stand-in for the legacy Places API class of the same name (play-services-places is not served): look-ups answer from the small place list in the app's assets (places.tsv: id, name, address, country, lat, lng), filtered by the query words, the country filter and the bounds. */
package com.google.android.gms.location.places;

import android.content.Context;

import com.google.android.gms.location.places.internal.PlaceEntity;
import com.google.android.gms.location.places.internal.zzc;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeoDataClient {
    private static final int MAX_PREDICTIONS = 5;
    private static List<String[]> places;
    private final Context context;

    GeoDataClient(Context context) {
        this.context = context;
    }

    private synchronized List<String[]> places() throws IOException {
        if (places == null) {
            List<String[]> rows = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("places.tsv"), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        rows.add(line.split("\t"));
                    }
                }
            }
            places = rows;
        }
        return places;
    }

    private static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", " ").trim();
    }

    private static LatLng latLng(String[] place) {
        return new LatLng(Double.parseDouble(place[4]), Double.parseDouble(place[5]));
    }

    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(String query, LatLngBounds bounds, AutocompleteFilter filter) {
        String[] words = normalize(query == null ? "" : query).split(" ");
        List<AutocompletePrediction> predictions = new ArrayList<>();
        try {
            for (String[] place : places()) {
                String text = " " + normalize(place[1] + " " + place[2]);
                boolean matches = !words[0].isEmpty() && predictions.size() < MAX_PREDICTIONS
                        && (filter == null || filter.getCountry() == null || filter.getCountry().equalsIgnoreCase(place[3]))
                        && (bounds == null || bounds.contains(latLng(place)));
                for (String word : words) {
                    matches &= text.contains(" " + word);
                }
                if (matches) {
                    predictions.add(new zzc(place[0], null, 0, place[1] + ", " + place[2], null, place[1], null, place[2], null));
                }
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new AutocompletePredictionBufferResponse(predictions));
    }

    public Task<PlaceBufferResponse> getPlaceById(String... placeIds) {
        List<Place> found = new ArrayList<>();
        try {
            for (String placeId : placeIds) {
                for (String[] place : places()) {
                    if (place[0].equals(placeId)) {
                        // Only the id, name, address and position come from the row; the other
                        // fields are left null or fixed, where the service would fill them in.
                        found.add(new PlaceEntity(place[0], null, place[1], place[2], null, null, latLng(place), 0f, null, null, null, false, -1f, -1, null, null, null));
                    }
                }
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new PlaceBufferResponse(found));
    }
}
