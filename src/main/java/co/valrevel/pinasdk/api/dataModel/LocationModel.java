/*
 * Flattens an Android Location into strings, copying provider, accuracy, coordinates and speed
 * next to a caller-supplied timestamp and note.
 */
package co.valrevel.pinasdk.api.dataModel;

import android.location.Location;

import androidx.annotation.Keep;

@Keep
public class LocationModel {
   String lattitude,longitude,provider,accuracy,timeStamp,note,speed;

   public LocationModel(Location location,String timestamp,String note) {
      this.timeStamp = timestamp;
      this.note = note;
      provider = location.getProvider();
      // Each +"" conversion uses Java's default number text, so a latitude of 0.0005 is stored as
      // "5.0E-4".
      accuracy = location.getAccuracy()+"";
      longitude = location.getLongitude()+"";
      lattitude = location.getLatitude()+"";
      speed = location.getSpeed()+"";
   }
}
