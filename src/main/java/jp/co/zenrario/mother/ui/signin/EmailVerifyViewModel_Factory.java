package jp.co.zenrario.mother.ui.signin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import jp.co.zenrario.mother.data.MotherRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmailVerifyViewModel_Factory implements Factory<EmailVerifyViewModel> {
  private final Provider<MotherRepository> repositoryProvider;

  public EmailVerifyViewModel_Factory(Provider<MotherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmailVerifyViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EmailVerifyViewModel_Factory create(Provider<MotherRepository> repositoryProvider) {
    return new EmailVerifyViewModel_Factory(repositoryProvider);
  }

  public static EmailVerifyViewModel newInstance(MotherRepository repository) {
    return new EmailVerifyViewModel(repository);
  }
}
