package jp.co.zenrario.mother.ui.signin;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated class from @AndroidEntryPoint. Do not modify! This class links together the
 * Fragment and its Hilt component and is only meant to be touched by Hilt-generated code.
 */
@OriginatingElement(
    topLevelClass = EmailVerifyFragment.class
)
@GeneratedEntryPoint
public interface EmailVerifyFragment_GeneratedInjector {
  /**
   * Members injection fills the injected fields of a fragment that already exists. It does not
   * create the fragment.
   */
  void injectEmailVerifyFragment(EmailVerifyFragment emailVerifyFragment);
}
