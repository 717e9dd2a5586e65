/*
 * Fills the two injected fields of MotherApplication. injectMembers takes one MotherRepository and
 * one WriteLogThread from its providers and hands each to a static helper that assigns the field
 * directly.
 */
package jp.co.zenrario.mother;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.zenrario.mother.data.MotherRepository;
import jp.co.zenrario.mother.util.WriteLogThread;

public final class MotherApplication_MembersInjector implements MembersInjector<MotherApplication> {
  private final Provider<MotherRepository> repositoryProvider;

  private final Provider<WriteLogThread> writeLogThreadProvider;

  public MotherApplication_MembersInjector(Provider<MotherRepository> repositoryProvider,
      Provider<WriteLogThread> writeLogThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.writeLogThreadProvider = writeLogThreadProvider;
  }

  public static MembersInjector<MotherApplication> create(
      Provider<MotherRepository> repositoryProvider,
      Provider<WriteLogThread> writeLogThreadProvider) {
    return new MotherApplication_MembersInjector(repositoryProvider, writeLogThreadProvider);
  }

  /**
   * Calls get() once on each provider per injection, setting the repository first and then the log
   * thread. Whether a call returns a shared or a fresh instance depends on the provider.
   */
  @Override
  public void injectMembers(MotherApplication instance) {
    injectRepository(instance, repositoryProvider.get());
    injectWriteLogThread(instance, writeLogThreadProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package.
   */
  public static void injectRepository(MotherApplication instance, MotherRepository repository) {
    instance.repository = repository;
  }

  public static void injectWriteLogThread(MotherApplication instance,
      WriteLogThread writeLogThread) {
    instance.writeLogThread = writeLogThread;
  }
}
