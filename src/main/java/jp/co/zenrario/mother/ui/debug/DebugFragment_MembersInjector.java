/*
 * Fills DebugFragment's four injected fields. On every call, injectMembers asks each provider for
 * a value and hands it to the matching static setter. The order is app user repository, mother
 * repository, user info repository, then the log thread. The setters can also be called alone with
 * a ready value.
 */
package jp.co.zenrario.mother.ui.debug;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.AppUserRepository;
import jp.co.zenrario.mother.data.MotherRepository;
import jp.co.zenrario.mother.data.UserInfoRepository;
import jp.co.zenrario.mother.util.WriteLogThread;

public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  /**
   * Providers are held rather than values, so each injection gets whatever the provider's scope
   * yields at that moment, shared or new.
   */
  private final Provider<AppUserRepository> appUserRepositoryProvider;

  private final Provider<MotherRepository> motherRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<WriteLogThread> writeLogThreadProvider;

  public DebugFragment_MembersInjector(Provider<AppUserRepository> appUserRepositoryProvider,
      Provider<MotherRepository> motherRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<WriteLogThread> writeLogThreadProvider) {
    this.appUserRepositoryProvider = appUserRepositoryProvider;
    this.motherRepositoryProvider = motherRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.writeLogThreadProvider = writeLogThreadProvider;
  }

  /**
   * Builds a new injector on each call; it keeps no state besides the four providers.
   */
  public static MembersInjector<DebugFragment> create(
      Provider<AppUserRepository> appUserRepositoryProvider,
      Provider<MotherRepository> motherRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<WriteLogThread> writeLogThreadProvider) {
    return new DebugFragment_MembersInjector(appUserRepositoryProvider, motherRepositoryProvider, userInfoRepositoryProvider, writeLogThreadProvider);
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    // A provider that throws stops injection here and leaves the later fields unset.
    injectAppUserRepository(instance, appUserRepositoryProvider.get());
    injectMotherRepository(instance, motherRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectWriteLogThread(instance, writeLogThreadProvider.get());
  }

  public static void injectAppUserRepository(DebugFragment instance,
      AppUserRepository appUserRepository) {
    // Writes the field directly, so DebugFragment's injected fields must stay visible to this
    // package; no null check is made.
    instance.appUserRepository = appUserRepository;
  }

  public static void injectMotherRepository(DebugFragment instance,
      MotherRepository motherRepository) {
    instance.motherRepository = motherRepository;
  }

  public static void injectUserInfoRepository(DebugFragment instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  public static void injectWriteLogThread(DebugFragment instance, WriteLogThread writeLogThread) {
    instance.writeLogThread = writeLogThread;
  }
}
