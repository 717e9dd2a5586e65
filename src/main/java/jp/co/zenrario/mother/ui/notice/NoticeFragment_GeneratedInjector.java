package jp.co.zenrario.mother.ui.notice;

public interface NoticeFragment_GeneratedInjector {
  void injectNoticeFragment(NoticeFragment noticeFragment);
}
