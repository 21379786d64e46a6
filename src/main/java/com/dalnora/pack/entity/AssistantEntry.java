/*
 * Holds a nested, serializable tree of plain values: a top-level object with an int code, an int
 * ecp, a message string and one DataBean, which groups four independent sections for dialog, game,
 * lotto and novice info. The game section nests further, down to a current question with its game
 * data and a list of answers, and a next question holding only two URL strings. Every class is a
 * mutable bean with no logic. Getters return the stored references and setters replace them, so
 * callers share any object they pass in or read out. Nothing is validated, unset object fields
 * stay null and unset ints stay 0.
 */
package com.dalnora.pack.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so Java derives one from each
 * class's shape. Adding, removing or renaming a member changes it and makes earlier serialized
 * instances unreadable. Every type reachable from a field must also stay Serializable, or writing
 * an instance fails with NotSerializableException.
 */
public class AssistantEntry implements Serializable {

    /**
     * getData does not consult code, ecp or message, so any check of a status value before
     * trusting data is up to the caller.
     */
    private int code;
    private DataBean data;
    private int ecp;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getEcp() {
        return ecp;
    }

    public void setEcp(int ecp) {
        this.ecp = ecp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Reaching game_data through getData().getGame_info().getThis_question().getGame_data() can
     * throw NullPointerException at any of the first three steps if that level was never set, so
     * callers must null-check each one.
     */
    public static class DataBean implements Serializable {

        /**
         * The fields keep snake_case names and the accessors mirror them, as in getDialog_info.
         * Java serialization stores fields by name, so renaming one leaves it unfilled when older
         * serialized data is read.
         */
        private DialogInfoBean dialog_info;
        private GameInfoBean game_info;
        private LottoInfoBean lotto_info;
        private NoviceInfoBean novice_info;

        public DialogInfoBean getDialog_info() {
            return dialog_info;
        }

        public void setDialog_info(DialogInfoBean dialog_info) {
            this.dialog_info = dialog_info;
        }

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public void setGame_info(GameInfoBean game_info) {
            this.game_info = game_info;
        }

        public LottoInfoBean getLotto_info() {
            return lotto_info;
        }

        public void setLotto_info(LottoInfoBean lotto_info) {
            this.lotto_info = lotto_info;
        }

        public NoviceInfoBean getNovice_info() {
            return novice_info;
        }

        public void setNovice_info(NoviceInfoBean novice_info) {
            this.novice_info = novice_info;
        }

        /**
         * A single-int wrapper that reads 0 when unset; nothing here limits force_video to 0 or 1.
         */
        public static class DialogInfoBean implements Serializable {

            private int force_video;

            public int getForce_video() {
                return force_video;
            }

            public void setForce_video(int force_video) {
                this.force_video = force_video;
            }
        }

        /**
         * question_id sits beside this_question and next_question rather than inside either, so
         * this class does not tie it to one of them.
         */
        public static class GameInfoBean implements Serializable {

            /**
             * continuous_correct and total_correct are separate ints with no rule linking them;
             * nothing keeps continuous_correct at or below total_correct.
             */
            private int continuous_correct;
            private NextQuestionBean next_question;
            private String question_id;
            private ThisQuestionBean this_question;
            private int total_correct;

            public int getContinuous_correct() {
                return continuous_correct;
            }

            public void setContinuous_correct(int continuous_correct) {
                this.continuous_correct = continuous_correct;
            }

            public NextQuestionBean getNext_question() {
                return next_question;
            }

            public void setNext_question(NextQuestionBean next_question) {
                this.next_question = next_question;
            }

            public String getQuestion_id() {
                return question_id;
            }

            public void setQuestion_id(String question_id) {
                this.question_id = question_id;
            }

            public ThisQuestionBean getThis_question() {
                return this_question;
            }

            public void setThis_question(ThisQuestionBean this_question) {
                this.this_question = this_question;
            }

            public int getTotal_correct() {
                return total_correct;
            }

            public void setTotal_correct(int total_correct) {
                this.total_correct = total_correct;
            }

            /**
             * Carries only cover_url and play_url, a subset of ThisQuestionBean's fields, so no
             * question text, answers or subject data is held for the next question.
             */
            public static class NextQuestionBean implements Serializable {

                private String cover_url;
                private String play_url;

                public String getCover_url() {
                    return cover_url;
                }

                public void setCover_url(String cover_url) {
                    this.cover_url = cover_url;
                }

                public String getPlay_url() {
                    return play_url;
                }

                public void setPlay_url(String play_url) {
                    this.play_url = play_url;
                }
            }

            /**
             * game_level and total_game_count are independent ints with no range check between
             * them; a level of 5 with a count of 3 is stored as given.
             */
            public static class ThisQuestionBean implements Serializable {

                private String cover_url;
                private GameDataBean game_data;
                private int game_level;
                private String play_url;
                private String subject_id;
                private String subject_name;
                private String subject_type;
                private int total_game_count;

                public String getCover_url() {
                    return cover_url;
                }

                public void setCover_url(String cover_url) {
                    this.cover_url = cover_url;
                }

                public GameDataBean getGame_data() {
                    return game_data;
                }

                public void setGame_data(GameDataBean game_data) {
                    this.game_data = game_data;
                }

                public int getGame_level() {
                    return game_level;
                }

                public void setGame_level(int game_level) {
                    this.game_level = game_level;
                }

                public String getPlay_url() {
                    return play_url;
                }

                public void setPlay_url(String play_url) {
                    this.play_url = play_url;
                }

                public String getSubject_id() {
                    return subject_id;
                }

                public void setSubject_id(String subject_id) {
                    this.subject_id = subject_id;
                }

                public String getSubject_name() {
                    return subject_name;
                }

                public void setSubject_name(String subject_name) {
                    this.subject_name = subject_name;
                }

                public String getSubject_type() {
                    return subject_type;
                }

                public void setSubject_type(String subject_type) {
                    this.subject_type = subject_type;
                }

                public int getTotal_game_count() {
                    return total_game_count;
                }

                public void setTotal_game_count(int total_game_count) {
                    this.total_game_count = total_game_count;
                }

                public static class GameDataBean implements Serializable {
                    /**
                     * The list reference is kept as passed, so changes made through getAnswer are
                     * seen by every holder of the same list. List itself is not Serializable, so
                     * the list must be a serializable implementation such as ArrayList, or null,
                     * for the enclosing object to serialize.
                     */
                    private List<AnswerBean> answer;
                    private String question;

                    public List<AnswerBean> getAnswer() {
                        return answer;
                    }

                    public void setAnswer(List<AnswerBean> answer) {
                        this.answer = answer;
                    }

                    public String getQuestion() {
                        return question;
                    }

                    public void setQuestion(String question) {
                        this.question = question;
                    }

                    /**
                     * Holds an int id, a name string and is_right as an int. Nothing checks how
                     * many entries in a list have is_right set, so zero or several may be marked.
                     */
                    public static class AnswerBean implements Serializable {

                        private int answer_id;
                        private String answer_name;
                        private int is_right;

                        public int getAnswer_id() {
                            return answer_id;
                        }

                        public void setAnswer_id(int answer_id) {
                            this.answer_id = answer_id;
                        }

                        public String getAnswer_name() {
                            return answer_name;
                        }

                        public void setAnswer_name(String answer_name) {
                            this.answer_name = answer_name;
                        }

                        public int getIs_right() {
                            return is_right;
                        }

                        public void setIs_right(int is_right) {
                            this.is_right = is_right;
                        }
                    }
                }
            }
        }

        /**
         * Three plain ints with no units or ranges defined here, so next_lotto_interval carries
         * whatever value the code that fills it supplies.
         */
        public static class LottoInfoBean implements Serializable {

            private int lotto_count;
            private int next_lotto_interval;
            private int next_lotto_level;

            public int getLotto_count() {
                return lotto_count;
            }

            public void setLotto_count(int lotto_count) {
                this.lotto_count = lotto_count;
            }

            public int getNext_lotto_interval() {
                return next_lotto_interval;
            }

            public void setNext_lotto_interval(int next_lotto_interval) {
                this.next_lotto_interval = next_lotto_interval;
            }

            public int getNext_lotto_level() {
                return next_lotto_level;
            }

            public void setNext_lotto_level(int next_lotto_level) {
                this.next_lotto_level = next_lotto_level;
            }
        }

        /**
         * Like DialogInfoBean, a single-int wrapper that reads 0 when unset.
         */
        public static class NoviceInfoBean implements Serializable {

            private int is_novice;

            public int getIs_novice() {
                return is_novice;
            }

            public void setIs_novice(int is_novice) {
                this.is_novice = is_novice;
            }
        }
    }
}
