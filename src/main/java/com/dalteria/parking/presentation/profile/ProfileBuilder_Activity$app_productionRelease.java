/*
 * Binds the ProfileActivity subcomponent factory into the class-keyed map of Android injectors.
 * That map entry is how ProfileActivity gets its injection, carried out with
 * ProfileActivity_MembersInjector.
 */
package com.dalteria.parking.presentation.profile;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileBuilder_Activity$app_productionRelease.ProfileActivitySubcomponent.class
)
public abstract class ProfileBuilder_Activity$app_productionRelease {
  private ProfileBuilder_Activity$app_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileActivity> {}
  }
}
