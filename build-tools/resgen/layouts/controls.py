#!/usr/bin/env python3
"""Gives the controls of the generated layouts what a person needs to use them. Runs after
write_layouts.py and edits src/main/res/layout/*.xml in place (ids, types and the other views stay):

- a Button (CheckBox, RadioButton, Switch...) gets android:text, a ToggleButton textOn/textOff, and a
  TextView that the code gives a click listener gets android:text, each from a string named after its
  id, unless the code sets that text itself; a tapped ImageView or plain View gets a
  contentDescription and a minimum size, and a tapped ImageView whose picture the code doesn't set
  the placeholder icon of its kind (drawable/control_icon*); a tapped container that is empty gets one TextView child
  with its word, unless the code adds its own children to it or reads them;
- an EditText gets android:hint from its id, unless the code sets a hint;
- a public method of one View parameter that no code calls is an android:onClick handler: the view it
  belongs to (ids the method reads, else a view of the activity's layout named like it that the code
  gives no listener) names it; where there is none, a Button with the handler's word is added;
- a plain View that the code gives a click listener (and casts to nothing) becomes a TextView with its word;
- a label, question or warning TextView that the code never words gets its word from its id, and the
  screens of SCREEN_WORDS a message on top;
- a view that the code enables after a person's step on its screen, and disables otherwise, starts disabled;
- a TextView whose text the code reads back as a value (getText(), .text, isTextViewEmpty(view)) gets its
  words as a hint, never as text.

Which views the code clicks, sets the text of, enables... is read from the sources: views looked up
by findViewById (the variable or field they are stored in, in the same file, else in any file),
data-binding fields (the id in camel case) and Kotlin synthetic names (the id itself).
The words go to values/strings_controls.xml; a string of that name that another values file holds is
reused. Deterministic and idempotent.

Usage: controls.py [--check] [project root]   (root defaults to the repository holding this script)
--check lists the views still without their word, hint or handler, and exits 1 if there are any."""
import collections, itertools, os, re, sys

HERE = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, HERE)
sys.path.insert(0, os.path.join(HERE, '..', 'values'))
from srcparse import blank, match_fwd, postfix_start, view_type_layouts  # noqa: E402
from analyze import dialog_lookups  # noqa: E402
from arrange import OVERRIDES  # noqa: E402
import humanize  # noqa: E402

args = [a for a in sys.argv[1:] if not a.startswith('--')]
CHECK = '--check' in sys.argv
ROOT = os.path.abspath(args[0] if args else os.path.join(HERE, '..', '..', '..'))
JAVA = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
LAYOUT = os.path.join(RES, 'layout')
OWN_VALUES = os.path.join(RES, 'values', 'strings_controls.xml')

HOLDER_ID = r'(?:UiIds|ViewIds|ViewResourceIds|IdResourceIds|IdResources)'
ID_REF = r'(?:[\w.]*\bR\s*\.\s*id|' + HOLDER_ID + r')\s*\.\s*(\w+)'

# ---------------------------------------------------------------- view kinds


def simple(tag):
    return tag.split('.')[-1]


_app_super = {}


def app_super(tag):
    """The simple superclass name of an app view class (com.ralrenor...), from its source."""
    if tag in _app_super:
        return _app_super[tag]
    _app_super[tag] = None
    base = os.path.join(JAVA, *tag.split('.'))
    for ext in ('.java', '.kt'):
        if os.path.exists(base + ext):
            code = blank(open(base + ext, encoding='utf-8', errors='replace').read())
            m = re.search(r'\bclass\s+' + re.escape(simple(tag)) + r'\b[^{]*?(?:\bextends\s+([\w.]+)|:\s*([\w.]+)\s*\()', code)
            if m:
                _app_super[tag] = m.group(1) or m.group(2)
    return _app_super[tag]


CONTAINERS = {'LinearLayout', 'RelativeLayout', 'FrameLayout', 'ConstraintLayout', 'CardView', 'MaterialCardView',
              'CoordinatorLayout', 'TableLayout', 'TableRow', 'GridLayout', 'ShimmerFrameLayout',
              'ExpandableLayout', 'LinearLayoutCompat'}
IMAGES = ('ImageView', 'ImageButton', 'FloatingActionButton', 'CircleImageView', 'ImageFilterView',
          'HintedImageButton', 'ShapeableImageView')


def reads_enabled(tag, k):
    """Whether a view of this kind reads android:enabled from its XML: TextView's kinds (texts, buttons,
    toggles, fields) and the floating action button do; View, ImageView, CardView and the layouts ignore
    it (they start enabled, and a person can press them)."""
    return k in ('button', 'toggle', 'text', 'edit') or simple(tag).endswith('FloatingActionButton')


def kind(tag, depth=0):
    """toggle | button | edit | text | image | container | view | other"""
    s = simple(tag)
    if s == 'ToggleButton':
        return 'toggle'
    if s.endswith(IMAGES):
        return 'image'
    if s.endswith(('EditText', 'AutoCompleteTextView')):
        return 'edit'
    if s.endswith(('Button', 'CheckBox', 'Switch', 'SwitchCompat', 'SwitchMaterial', 'Chip')):
        return 'button'
    if s.endswith('TextView'):
        return 'text'
    if s in CONTAINERS:
        return 'container'
    if tag == 'View':
        return 'view'
    if tag.startswith('com.ralrenor.') and depth < 5:
        sup = app_super(tag)
        if sup:
            k = kind(sup, depth + 1)
            # app views that extend a layout usually inflate their own children
            return 'other' if k == 'container' else k
    return 'other'


# ---------------------------------------------------------------- sources

def camel(idname):
    return re.sub(r'_+([a-zA-Z0-9])', lambda m: m.group(1).upper(), idname)


class Src:
    def __init__(self, path):
        self.path = path
        self.text = open(path, encoding='utf-8', errors='replace').read()
        self.code = dialog_lookups(blank(self.text))
        self.local = collections.defaultdict(set)       # variable/field -> ids
        pat = re.compile(r'(?<![\w.])(?:this\s*\.\s*|[a-z]\w*\s*\.\s*)?([A-Za-z_]\w*)\s*(?::\s*[\w.<>?]+\s*)?(?:=|by\s+lazy\s*\{)[^;=\n{}]*?'
                         r'(?:findViewById|requireViewById)\s*(?:<[^>()]*>)?\s*\(\s*' + ID_REF + r'\s*\)')
        for m in pat.finditer(self.code):
            self.local[m.group(1)].add(m.group(2))
        # `final Button verify = verifyButton;` / `val b = binding.continueBtn`
        self.alias = {}
        for m in re.finditer(r'(?:\b(?:val|var)\s+|\b[A-Z][\w.]*(?:<[^<>;]*>)?\s+)([a-z_]\w*)\s*(?::\s*[\w.?]+\s*)?='
                             r'\s*((?:this\.)?[\w.!]+?)\s*(?:!!)?\s*[;\n]', self.code):
            if m.group(1) not in self.local and m.group(2) not in ('null', 'true', 'false'):
                self.alias.setdefault(m.group(1), m.group(2))


SOURCES = []
for d, _, fs in os.walk(JAVA):
    for f in sorted(fs):
        if f.endswith(('.java', '.kt')):
            SOURCES.append(Src(os.path.join(d, f)))
SOURCES.sort(key=lambda s: s.path)
GLOBAL = collections.defaultdict(set)
for s in SOURCES:
    for k, v in s.local.items():
        GLOBAL[k] |= v

# ---------------------------------------------------------------- layouts

TAG = re.compile(r'<(/?)([A-Za-z_][\w.:-]*)((?:\s+[\w:.-]+\s*=\s*"[^"]*")*)\s*(/?)>', re.S)
ATTR = re.compile(r'([\w:.-]+)\s*=\s*"([^"]*)"')
NOT_VIEWS = {'layout', 'data', 'variable', 'import', 'include', 'merge', 'fragment', 'requestFocus', 'tag',
             'view', 'androidx.fragment.app.FragmentContainerView'}


class El:
    def __init__(self, m, parent):
        self.m, self.parent = m, parent
        self.tag = m.group(2)
        self.attrs = dict(ATTR.findall(m.group(3)))
        self.self_closing = bool(m.group(4))
        self.children = []
        self.close = None
        self.new_attrs = []
        self.new_child = None
        self.append = []
        self.prepend = []
        self.new_tag = None
        self.before = []
        self.swaps = {}

    @property
    def id(self):
        v = self.attrs.get('android:id', '')
        return v.split('/')[-1] if v else None

    def has(self, a):
        return a in self.attrs or any(n == a for n, _ in self.new_attrs)

    def set(self, a, v):
        if not self.has(a):
            self.new_attrs.append((a, v))


class Layout:
    def __init__(self, path):
        self.path, self.name = path, os.path.basename(path)[:-4]
        self.text = open(path, encoding='utf-8').read()
        scan = re.sub(r'<!--.*?-->', lambda m: ' ' * len(m.group(0)), self.text, flags=re.S)
        self.els, stack = [], []
        for m in TAG.finditer(scan):
            if m.group(1):
                if stack:
                    stack.pop().close = m
                continue
            el = El(m, stack[-1] if stack else None)
            if el.parent:
                el.parent.children.append(el)
            self.els.append(el)
            if not el.self_closing:
                stack.append(el)

    def views(self):
        return [e for e in self.els if e.tag not in NOT_VIEWS]

    def empty(self, el):
        if el.children:
            return False
        if el.self_closing:
            return True
        return not self.text[el.m.end():el.close.start()].strip()

    def indent(self, el):
        ls = self.text.rfind('\n', 0, el.m.start()) + 1
        return re.match(r'[ \t]*', self.text[ls:]).group(0)

    def render(self):
        edits = []
        for el in self.els:
            if el.new_tag:
                edits.append((el.m.start(2), el.m.end(2), el.new_tag))
            if el.before:
                edits.append((el.m.start(), el.m.start(), ''.join('%s\n%s' % (k, self.indent(el)) for k in el.before)))
            for a, v in el.swaps.items():
                old = '%s="%s"' % (a, el.attrs[a])
                k = self.text.index(old, el.m.start(3), el.m.end(3))
                # a value, or (attribute, value) where the attribute changes too
                edits.append((k, k + len(old), '%s="%s"' % (v if isinstance(v, tuple) else (a, v))))
            if not (el.new_attrs or el.new_child or el.append or el.prepend):
                continue
            ind = self.indent(el)
            attrs = ''.join(' %s="%s"' % a for a in el.new_attrs)
            kids = (el.new_child or []) + el.append
            if el.prepend and (el.self_closing or self.empty(el)):
                kids = el.prepend + kids
            elif el.prepend:
                edits.append((el.m.end(), el.m.end(), ''.join('\n%s    %s' % (ind, k) for k in el.prepend)))
            body = ''.join('%s    %s\n' % (ind, k) for k in kids)
            if el.self_closing:
                tail = '/>' if not kids else '>\n%s%s</%s>' % (body, ind, el.tag)
                edits.append((el.m.end(3), el.m.end(), attrs + tail))
            else:
                edits.append((el.m.end(3), el.m.end(3), attrs))
                if kids:
                    if self.empty(el):
                        edits.append((el.m.end(), el.close.start(), '\n' + body + ind))
                    else:
                        ls = self.text.rfind('\n', 0, el.close.start()) + 1
                        if self.text[ls:el.close.start()].strip():
                            edits.append((el.close.start(), el.close.start(), '\n' + body + ind))
                        else:
                            edits.append((ls, ls, body))
        t = self.text
        for a, b, r in sorted(edits, key=lambda e: (e[0], e[1]), reverse=True):
            t = t[:a] + r + t[b:]
        return t


LAYOUTS = {}
for f in sorted(os.listdir(LAYOUT)):
    if f.endswith('.xml'):
        LAYOUTS[f[:-4]] = Layout(os.path.join(LAYOUT, f))
ALL_IDS = set()
for L in LAYOUTS.values():
    for e in L.views():
        if e.id:
            ALL_IDS.add(e.id)
CAMEL = collections.defaultdict(set)
for i in ALL_IDS:
    CAMEL[camel(i)].add(i)
# data-binding fields: the Binding constructor's parameter names, matched through the Impl's slots to ids
import bindings  # noqa: E402
bindings.SRC, bindings.DB = JAVA, os.path.join(JAVA, 'com/ralrenor/utec/databinding')
BFIELDS = collections.defaultdict(set)
BFIELD_LAYOUTS = collections.defaultdict(set)   # binding field -> the layouts whose binding has it
for _impl, _layout in sorted(bindings.mapper()[0].items()):
    _path = os.path.join(bindings.DB, _impl + '.java')
    _ctor = bindings.binding_ctor(_impl[:-4] if _impl.endswith('Impl') else _impl)
    if not _ctor:
        continue
    _pmap = {}
    if os.path.exists(_path):
        _info = bindings.parse_impl(_path)
        if len(_info['super_args']) == len(_ctor):
            for (_pn, _pt), _idx in zip(_ctor, _info['super_args']):
                if _idx in _info['ids']:
                    _pmap[_pn] = _info['ids'][_idx]
    else:
        for _pn, _pt in _ctor:
            if bindings.snake(_pn) in ALL_IDS:
                _pmap[_pn] = bindings.snake(_pn)
    _base = os.path.join(bindings.DB, (_impl[:-4] if _impl.endswith('Impl') else _impl) + '.java')
    # fields named otherwise than their constructor parameter: this.addButton = btnAdd;
    for _f, _pn in re.findall(r'\bthis\.(\w+)\s*=\s*(\w+)\s*;', open(_base).read()):
        if _pn in _pmap:
            BFIELDS[_f].add(_pmap[_pn])
    for _pn, _i in _pmap.items():
        BFIELDS[_pn].add(_i)
    for _f in set(_pmap) | {_f for _f, _pn in re.findall(r'\bthis\.(\w+)\s*=\s*(\w+)\s*;', open(_base).read()) if _pn in _pmap}:
        BFIELD_LAYOUTS[_f].add(_layout)

# ---------------------------------------------------------------- what the code does to which id


def resolve(src, expr, depth=0, fields=False):
    """Ids a receiver expression stands for (fields: activity.submitButton is the field that findViewById fills,
    not a binding's field of that name)."""
    ids = re.findall(ID_REF, expr)
    if ids and re.search(r'(?:findViewById|requireViewById)', expr):
        return {ids[-1]}
    e = re.sub(r'\s+', '', expr).replace('!!', '').replace('?', '')
    e = re.sub(r'\([\w.]+\)', '', e)
    while e.startswith('(') and e.endswith(')'):
        e = e[1:-1]
    if e.endswith(')') or not e:
        return set()
    name = re.split(r'[.()]', e)[-1]
    if not re.fullmatch(r'[A-Za-z_]\w*', name) or name in ('this', 'it', 'itemView', 'view', 'v', 'root'):
        return set()
    if name in src.local:
        return set(src.local[name])
    if name in src.alias and '.' not in e and depth < 3:
        return resolve(src, src.alias[name], depth + 1, fields)
    if name in BFIELDS and '.' in e and not (fields and name in GLOBAL and 'binding' not in e.lower()):
        return set(BFIELDS[name])
    if name in GLOBAL and len(GLOBAL[name]) <= 3:
        return set(GLOBAL[name])
    if name in CAMEL:
        return set(CAMEL[name])
    if name in ALL_IDS:
        return {name}
    return set()


ACTIONS = {
    'click': r'setOnClickListener|setOnLongClickListener|setOnCheckedChangeListener|setOnTouchListener',
    'settext': r'setText|setHtmlText',
    'sethint': r'setHint',
    'setimage': r'setImageResource|setImageDrawable|setImageBitmap|setImageURI|setImageIcon|setBackgroundResource|'
                r'setBackgroundDrawable|setBackground',
    'enable': r'setEnabled(?=\s*\(\s*true\s*\))',
    'disable': r'setEnabled(?!\s*\(\s*true\s*\))',   # false, or a condition (isChecked)
    'children': r'addView|removeAllViews|removeView|getChildAt|getChildCount|removeViewAt',
    'adapter': r'setAdapter',
    'stroke': r'setStrokeColor',
    'itemclick': r'setOnItemClickListener',
    'typed': r'addTextChangedListener|doAfterTextChanged|doOnTextChanged|setOnEditorActionListener|'
             r'setOnFocusChangeListener|setOnKeyListener|setCursorVisible|requestFocus|setSelection',
    'show': r'setVisibility(?=\s*\(\s*(?:(?:View\s*\.\s*)?VISIBLE|0)\s*\))',   # 0 is View.VISIBLE
    'hide': r'setVisibility(?!\s*\(\s*(?:(?:View\s*\.\s*)?VISIBLE|0)\s*\))',
}
DONE = collections.defaultdict(set)    # action -> ids
CALL = re.compile(r'(?:\?|!!)?\.\s*(' + '|'.join('(?P<%s>%s)' % (k, v) for k, v in ACTIONS.items()) + r')\s*\(')
PROP = re.compile(r'(?:\?|!!)?\.\s*(?:(?P<settext>text)|(?P<sethint>hint))\s*=(?!=)')
STATE = re.compile(r'\??\.\s*(?:(?P<enable>isEnabled\s*=\s*true\b)|(?P<disable>isEnabled\s*=(?!=)(?!\s*true\b))|'
                   r'(?P<show>(?:visibility\s*=\s*(?:(?:View\s*\.\s*)?VISIBLE|0)|isVisible\s*=\s*true)\b)|'
                   r'(?P<hide>visibility\s*=(?!=)(?!\s*(?:(?:View\s*\.\s*)?VISIBLE|0)\b)|isVisible\s*=(?!=)(?!\s*true\b)|'
                   r'isGone\s*=(?!=)|isInvisible\s*=(?!=)))')


READ = re.compile(r'(?:\?|!!)?\.\s*(?:getText\s*\(\s*\)|text\b(?!\s*=(?!=))(?!\s*\())|'
                  r'\b(?P<helper>isTextViewEmpty|isEditTextEmpty\w*|isEditTextBlank|parseEditText\w+|getTrimmedEditText|'
                  r'translateEditText|readText)\s*\(\s*(?P<arg>[^,()]+(?:\([^()]*\))?)\s*[,)]')
COMPARED = re.compile(r'(?:\s*(?:\?|!!)?\.\s*(?:toString\s*\(\s*\)|trim\s*\(\s*\)|toString\b|trim\b))*'
                      r'(?:\s*\))?\s*(?:(?:\?|!!)?\.\s*(?:equals|equalsIgnoreCase|contentEquals|contains|startsWith|endsWith)\b|[!=]=)')


def is_param(code, pos, name):
    """Whether name at code[pos] is a parameter of a method or lambda whose braces hold it."""
    depth, i = 0, pos
    while i > 0:
        i -= 1
        c = code[i]
        if c == '}':
            depth += 1
        elif c == '{':
            if depth:
                depth -= 1
                continue
            head = code[max(0, i - 300):i].rstrip()
            head = re.sub(r'(?::\s*[\w.<>?]+|->|\bthrows\s+[\w.,\s]+)\s*$', '', head).rstrip()
            if head.endswith(')'):
                k, d = len(head) - 1, 0
                while k >= 0:
                    d += {')': 1, '(': -1}.get(head[k], 0)
                    if d == 0:
                        break
                    k -= 1
                params = head[k + 1:-1]
                if re.search(r'(?:[\w>\]]\s+' + re.escape(name) + r'\s*(?:[,)]|$)|\b' + re.escape(name) + r'\s*:)', params + ')'):
                    return True
    return False


def own_press(code, pos, i, called=True):
    """Whether code[pos] runs in the press of view i itself (case R.id.i:, stacked cases too / if (v.getId() == R.id.i)),
    or in a method that its press calls (showDatePicker holds the date field while the picker that it opens shows)."""
    window = code[max(0, pos - 400):pos]
    found = list(re.finditer(r'(?:\bcase\s+|getId\s*\(\s*\)\s*==\s*|\bid\s*==\s*)[\w.]*?\bR\s*\.\s*id\s*\.\s*(\w+)|'
                             r'\bR\s*\.\s*id\s*\.\s*(\w+)\s*->|\bbreak\b', window))
    run = found[-1:]
    # stacked case labels (case R.id.dob_value: case R.id.calendar_image:) share one press
    while len(run) < len(found) and run[0].group(0).startswith('case') \
            and found[-len(run) - 1].group(0).startswith('case') \
            and re.fullmatch(r'\s*:\s*', window[found[-len(run) - 1].end():run[0].start()]):
        run.insert(0, found[-len(run) - 1])
    if any(i in (m.group(1), m.group(2)) for m in run):
        return True
    # the method that holds it, past the blocks of its statements (showDatePicker's else: no date typed yet)
    names = [n for n in enclosing(code, pos) if n not in ('if', 'else', 'for', 'while', 'do', 'try', 'catch', 'finally',
                                                          'synchronized')][:1] if called else []
    return any(own_press(code, c.start(), i, False)
               for n in names if re.fullmatch(r'\w+', n) for c in re.finditer(r'\b%s\s*\(\s*\)\s*;' % n, code))


def worked_layout(code, pos, recv):
    """The layout that the method holding code[pos] inflates the receiver's view from itself (okButton =
    dialogView.findViewById(R.id.but_accept), dialogView = inflate(R.layout.custom_dialog_tnc, ...)), or None."""
    top, depth = pos, 0
    for i in range(pos - 1, -1, -1):   # the outermost brace that holds it whose head ends in a parameter list: the method
        depth += {'}': 1, '{': -1}.get(code[i], 0)
        if depth < 0:
            depth = 0
            if re.search(r'\)\s*(?:throws[\w.,\s]+)?$', code[max(0, i - 200):i]):
                top = i
    head, before = re.match(r'\s*(\w+)', recv), code[top:pos]
    holder = re.search(r'(\w+)\s*\.\s*findViewById\s*\(', recv)
    if not holder and head:
        holder = ([None] + re.findall(r'\b%s\s*=\s*(?:\(\s*\w+\s*\)\s*)?(\w+)\s*\.\s*findViewById\s*\(' % head.group(1), before))[-1]
    else:
        holder = holder and holder.group(1)
    made = holder and re.findall(r'\b%s\s*=[^;]*?\binflate\s*\(\s*R\s*\.\s*layout\s*\.\s*(\w+)' % holder, before)
    return made[-1] if made and made[-1] in LAYOUTS else None


def own_layouts(src):
    """Layouts a file inflates or binds (R.layout.x, XBinding)."""
    names = set(re.findall(r'\bR\s*\.\s*layout\s*\.\s*(\w+)', src.code))
    for b in re.findall(r'\b([A-Z]\w*)Binding\b', src.code):
        names.add(re.sub(r'(?<=[a-z0-9])(?=[A-Z])', '_', b).lower())
    return {n for n in names if n in LAYOUTS}


INCLUDES = {n: set(re.findall(r'<include\b[^>]*\blayout="@layout/(\w+)"', L.text)) |
                set(re.findall(r'<ViewStub\b[^>]*\bandroid:layout="@layout/(\w+)"', L.text))
            for n, L in LAYOUTS.items()}


def with_includes(names):
    out, todo = set(), list(names)
    while todo:
        n = todo.pop()
        if n not in out:
            out.add(n)
            todo += [x for x in INCLUDES.get(n, ()) if x in LAYOUTS]
    return out


BY_CLASS = {}
for s in SOURCES:
    s.layouts = own_layouts(s)
    BY_CLASS.setdefault(os.path.basename(s.path).rsplit('.', 1)[0], s)
OWN = {s.path: frozenset(s.layouts) for s in SOURCES}
for s in SOURCES:
    s.screens = set(s.layouts)
    if not s.layouts:
        # a listener or helper class: the layouts of the screens it names (screens: their own layouts only,
        # not those that listeners named before took from the classes they name)
        for w in set(re.findall(r'\b[A-Z]\w+', s.code)):
            o = BY_CLASS.get(w)
            if o is not None and o is not s:
                s.layouts |= o.layouts
                s.screens |= OWN[o.path]
for s in SOURCES:
    s.layouts = with_includes(s.layouts)
    s.screens = with_includes(s.screens)
HANDLER_OF = {}   # id -> the method a listener class's onClick calls (a word where the id says none)


def listener_method(cls):
    """The first method that the onClick of an app listener class calls: openPlayStore."""
    o = BY_CLASS.get(cls)
    if o is None:
        return None
    m = re.search(r'\bvoid\s+onClick\s*\([^)]*\)\s*\{([^{}]*)', o.code)
    if not m:
        return None
    c = re.search(r'(?:\w+\s*\.\s*)*(\w+)\s*\(', m.group(1))
    return c.group(1) if c else None


# A person's steps: the listener methods and lambdas that run when a person touches, ticks, types or picks.
STEP = (r'on\w*(?:Click|Change|Changed|Select|Selected|Set|Check|Checked|Tap|Pick|Picked|Touch|TouchEvent)\w*|'
        r'afterTextChanged|beforeTextChanged|onEditorAction|onStopTrackingTouch|set\w*Listener|'
        r'doOnTextChanged|doAfterTextChanged|addTextChangedListener|'
        r'\w*(?:Click|Change|Changed|Select|Selected|Check|Checked|Set)Listener|\w*TextWatcher')
# steps that tick or press a control of a group (a toggle that enables its peers): not a step that frees a pick
PICK = r'on\w*(?:Click|Check|Checked)\w*|\w*(?:Click|Check|Checked|CheckedChange)Listener|setOn\w*Listener'
STEP_HEAD = re.compile(r'\b(' + STEP + r')\s*(?:\([^(){};]*\)\s*(?::\s*\w+\s*)?)?\{')


def body_end(code, i):
    """code[i] == '{': the index of its matching '}'."""
    depth = 0
    while i < len(code):
        depth += {'{': 1, '}': -1}.get(code[i], 0)
        if depth == 0:
            return i
        i += 1
    return i


def else_enables(code, pos):
    """Whether the block that holds code[pos] is followed by an else that enables a view."""
    depth = 0
    for i in range(pos - 1, -1, -1):
        depth += {'}': 1, '{': -1}.get(code[i], 0)
        if depth < 0:
            other = re.match(r'\s*else\s*\{', code[body_end(code, i) + 1:])
            return bool(other) and bool(re.search(r'setEnabled\s*\(\s*true|isEnabled\s*=\s*true', code[
                body_end(code, i) + 1:body_end(code, body_end(code, i) + other.end())]))
    return False


def class_head(code, i):
    """Whether the '{' at code[i] opens a class's body (class X implements View.OnClickListener {): what its
    methods do runs when they are called, not on a person's step."""
    return re.search(r'\b(?:class|interface|enum|object)\s+\w', re.split(r'[;{}]', code[max(0, i - 400):i])[-1])


def enclosing(code, pos):
    """Names of the methods, calls and lambdas whose braces hold code[pos], innermost first (not classes)."""
    names, depth, i = [], 0, pos
    while i > 0:
        i -= 1
        c = code[i]
        if c == '}':
            depth += 1
        elif c == '{':
            if depth:
                depth -= 1
                continue
            if class_head(code, i):
                continue
            head = code[max(0, i - 300):i]
            head = re.sub(r'\s*(?::\s*[\w.<>?]+\s*)?$', '', head)
            if head.endswith('->'):
                # a Java lambda: the field it goes into, or the call it is handed to
                head = re.sub(r'(?:\([^()]*\)|\w+)\s*->$', '', head).rstrip()
                head = re.sub(r'\s*[=(]$', '', head)
            if head.endswith(')'):
                k = len(head) - 1
                d = 0
                while k >= 0:
                    d += {')': 1, '(': -1}.get(head[k], 0)
                    if d == 0:
                        break
                    k -= 1
                head = head[:max(k, 0)]
            m = re.search(r'(\w+)\s*$', head)
            if m:
                names.append(m.group(1))
    return names


STEP_CALLS, PICK_CALLS = set(), set()   # methods that a person's step calls (updateCalculateButton from the watchers)
for _s in SOURCES:
    for _m in (m for m in STEP_HEAD.finditer(_s.code) if not class_head(_s.code, m.end() - 1)):
        _b = _s.code[_m.end() - 1:body_end(_s.code, _m.end() - 1)]
        (PICK_CALLS if re.fullmatch(PICK, _m.group(1)) else STEP_CALLS).update(re.findall(r'\b([a-z]\w*)\s*\(', _b))
STEP_CALLS -= {'if', 'for', 'while', 'switch', 'catch', 'when', 'setEnabled', 'setText', 'setVisibility', 'let', 'apply',
               'also', 'run', 'with', 'forEach', 'post', 'postDelayed', 'runOnUiThread', 'synchronized', 'try'}
PICK_CALLS -= STEP_CALLS
STEP_CALLS |= PICK_CALLS
# a statement that is the whole body of a brace-less if/else: `if (count != 0) view.setText(...)`
BRANCH = re.compile(r'(?:\belse|\bif\s*\((?:[^()]|\([^()]*\))*\))\s*$')
STATE_ACTS = ('show', 'enable', 'settext', 'sethint')   # counted per layout of the file (clicks too,
# where the file has layouts; a file that names none counts for the id in every layout)
DONE_IN = collections.defaultdict(set)   # state changes: action -> {(id, layout)}
for src in SOURCES:
    code = src.code
    for rx in (CALL, PROP, STATE):
        for m in rx.finditer(code):
            act = next(k for k, v in m.groupdict().items() if v)
            start = postfix_start(code, m.start())
            # `findViewById<TextView>(R.id.siteName)!!.text =`: the chain stops at the generic call
            fv = re.search(r'(?:findViewById|requireViewById)\s*<[^<>()]*>\s*$', code[max(0, start - 80):start])
            recv = code[start - (len(fv.group(0)) if fv else 0):m.start()]
            # an adapter's click in its bind counts for the rows of its case's view type only (as in nesting.py)
            vt = view_type_layouts(code, m.start()) if act == 'click' and 'onBindViewHolder' in code else None
            lays = src.layouts & vt if vt and src.layouts & vt else src.layouts
            for i in resolve(src, recv):
                DONE[act].add(i)
                if act in STATE_ACTS and act != 'enable' or act == 'click':
                    DONE_IN[act] |= {(i, l) for l in lays}
                if act == 'settext' and not {'if', 'else', 'when', 'switch', 'catch'} & set(enclosing(code, m.start())) \
                        and not BRANCH.search(code[max(0, postfix_start(code, m.start()) - 300):postfix_start(code, m.start())]):
                    # set on every path, not in one branch only (the add-site form's Save reads Continue for a "no" plot)
                    DONE_IN['settext_always'] |= {(i, l) for l in src.layouts}
                if act in ('click', 'settext') and not src.layouts:
                    DONE[act + '_anywhere'].add(i)
                if act in ('adapter', 'itemclick', 'typed', 'stroke'):
                    DONE_IN[act] |= {(i, l) for l in src.screens}
                if act == 'show':
                    # shown by the screen's own code (a listener's activity.downloadButton is not another
                    # screen's download_btn): the views that start hidden until the code shows them
                    DONE_IN['show_own'] |= {(i, l) for l in src.screens}
                if act == 'setimage':
                    # a picture that the screen's own code sets (another screen's right_arrow may have none)
                    DONE_IN['setimage'] |= {(i, l) for l in src.screens}
                    if not src.screens:
                        DONE['setimage_anywhere'].add(i)
                if act == 'click':
                    lm = re.match(r'\w+\s*\(\s*new\s+(\w+)\s*\(', code[m.start(1):m.start(1) + 200])
                    h = listener_method(lm.group(1)) if lm else None
                    if h:
                        HANDLER_OF.setdefault(i, h)
    # enabled after a person's step, disabled on the same screen otherwise: the screens' own layouts only, and
    # a screen's field (activity.submitButton) is its findViewById view
    for m in (m for rx in (CALL, STATE) for m in rx.finditer(code)):
        act = next(k for k, v in m.groupdict().items() if v)
        recv = code[postfix_start(code, m.start()):m.start()]
        worked = worked_layout(code, m.start(), recv) if act in ('enable', 'disable') else None
        # a view of a layout that the method inflates itself (the terms dialog's but_accept): that layout only
        screens = with_includes({worked}) & src.screens if worked else src.screens
        for i in resolve(src, recv, fields=True) if act in ('enable', 'disable') else ():
            if act == 'enable':
                DONE_IN['enable'] |= {(i, l) for l in screens}
            elif worked and not else_enables(code, m.start()):
                # a method that disables a view it has just inflated, with no else that enables it (the terms
                # dialog's Accept once accepted; not a check of the fields' words) finds it enabled: it starts so
                DONE_IN['fresh_disable'] |= {(i, l) for l in screens}
            elif not own_press(code, m.start(), i):
                # disabled other than while its own press runs (Submit, off until its reply comes)
                DONE_IN['held'] |= {(i, l) for l in screens}
            steps = [n for n in enclosing(code, m.start()) if n in STEP_CALLS or re.fullmatch(STEP, n)]
            if steps:
                DONE_IN['step_enable'] |= {(i, l) for l in screens}
            if any(n not in PICK_CALLS and not re.fullmatch(PICK, n) for n in steps):
                DONE_IN['freed_by_step'] |= {(i, l) for l in screens}
    # a field whose own press opens a picker (the date of birth's showDatePicker, the income source's
    # spinner.performClick): its words come from the pick, whatever watches the form's text
    for m in re.finditer(r'\.\s*performClick\s*\(\s*\)|\bshow\w*Picker\w*\s*\(\s*\)\s*;', code):
        for i in set(re.findall(r'R\s*\.\s*id\s*\.\s*(\w+)', code[max(0, m.start() - 400):m.start()])):
            if own_press(code, m.start(), i, False):
                DONE_IN['picker_press'] |= {(i, l) for l in src.layouts}
    # a Kotlin item listener without parentheses: homeBuildingStageView.setOnItemClickListener { _, _, position, _ -> }
    for m in re.finditer(r'\??\.\s*setOnItemClickListener\s*\{', code):
        for i in resolve(src, code[postfix_start(code, m.start()):m.start()]):
            DONE_IN['itemclick'] |= {(i, l) for l in src.screens}
    # a text read back as a value (the city that the plot is saved with, the address sent as the plot's
    # location): getText() / Kotlin .text, or the view handed to a helper that reads it (isTextViewEmpty); a
    # text only compared with a word (Read more / Read less) is not a value
    for m in READ.finditer(code):
        if m.group('helper'):
            recv = m.group('arg')
        else:
            start = postfix_start(code, m.start())
            if COMPARED.match(code, m.end()) or re.search(r'(?:\bequals\w*\s*\(|[!=]=)\s*$', code[max(0, start - 40):start]):
                continue
            recv = code[start:m.start()]
        recv = recv.strip()
        root = re.match(r'(?:this\s*\.\s*)?(\w+)', recv)
        if root and is_param(code, m.start(), root.group(1)):
            continue   # a method's parameter (isEditTextEmpty(EditText editText)): whichever view its callers hand it
        last = re.split(r'[.?!]+', re.sub(r'\s+', '', recv))[-1]
        lays = src.layouts & BFIELD_LAYOUTS[last] if 'binding' in recv.lower() and last in BFIELD_LAYOUTS else src.layouts
        if re.search(re.escape(recv) + r'\s*\.\s*setText\s*\(', code[m.end():m.end() + 800]):
            # read to restyle its own words (a spannable of the label), not as a value; read to extend them (the
            # room picker's question with its direction added after it; the report dialog's header, held in a local
            # and its number added): it keeps its words to build on
            held = re.search(r'\b(\w+)\s*=\s*$', code[:postfix_start(code, m.start())][-80:])
            if re.match(r'(?:\s*\.\s*toString\s*\(\s*\))?\s*\+', code[m.end():]) or held and re.search(
                    re.escape(recv) + r'\s*\.\s*setText\s*\(\s*' + held.group(1) + r'\s*\+', code[m.end():m.end() + 800]):
                for i in resolve(src, recv):
                    DONE_IN['own_words'] |= {(i, l) for l in lays}
            continue
        for i in resolve(src, recv):
            DONE_IN['read'] |= {(i, l) for l in lays}
    # views that layouts are inflated into: inflate(R.layout.x, parent, true) / inflate(.., parent)
    for m in re.finditer(r'\binflate\s*\(\s*[^,;()]+(?:\([^()]*\))?\s*,\s*([\w.()]+?)\s*(?:,\s*true\s*)?\)', code):
        for i in resolve(src, m.group(1)):
            DONE['children'].add(i)
    # a click listener set on several views at once: for (View v : new View[]{a, b}) / listOf(a, b)
    for m in re.finditer(r'(?:new\s+\w+\s*\[\s*\]\s*\{|\b(?:listOf|arrayOf)\s*\()([\w\s,.!?]+)[})]\s*'
                         r'(?:\)\s*\{[^{}]*|\.forEach\s*\{[^{}]*)setOnClickListener', code):
        for part in m.group(1).split(','):
            for i in resolve(src, part):
                DONE['click'].add(i)
                DONE_IN['click'] |= {(i, l) for l in src.layouts}
                if not src.layouts:
                    DONE['click_anywhere'].add(i)
    # a bottom sheet's toggle (if the sheet isn't expanded: show, expand; else: hide, collapse): a sheet starts
    # collapsed, so the first toggle shows what the opening branch shows and the closing one hides (the share
    # sheet and its blur): hidden until then
    for m in re.finditer(r'\bif\s*\(\s*[\w.]+\s*\.\s*(?:getState\s*\(\s*\)|state)\s*([!=])=\s*'
                         r'(?:BottomSheetBehavior\s*\.\s*)?STATE_EXPANDED\s*\)\s*\{', code):
        end = body_end(code, m.end() - 1)
        other = re.match(r'\s*else\s*\{', code[end + 1:])
        if other:
            branches = [(m.end(), end), (end + other.end(), body_end(code, end + other.end()))]
            opening, closing = branches if m.group(1) == '!' else branches[::-1]
            acted = [{act: {i for x in (CALL, STATE) for c in x.finditer(code, a, b) if c.group(act)
                            for i in resolve(src, code[postfix_start(code, c.start()):c.start()])}
                      for act in ('show', 'hide')} for a, b in (opening, closing)]
            for i in acted[0]['show'] & acted[1]['hide']:
                DONE_IN['sheet_opens'] |= {(i, l) for l in src.screens}

# ---------------------------------------------------------------- handlers (android:onClick)

HANDLER_DEF = re.compile(r'public\s+void\s+(\w+)\s*\(\s*(?:final\s+)?View\s+\w+\s*\)|fun\s+(\w+)\s*\(\s*\w+\s*:\s*View\??\s*\)')
words = collections.Counter()
for s in SOURCES:
    words.update(re.findall(r'\b\w+\b', HANDLER_DEF.sub('', s.text)))
HANDLERS = []   # (src, name, layout, body ids)
for s in SOURCES:
    for m in HANDLER_DEF.finditer(s.text):
        n = m.group(1) or m.group(2)
        if words[n] or n.startswith(('on' + 'Click', 'set', 'get')):
            continue
        lay = None
        lm = re.search(r'(?<![\w.])(?:this\.)?setContentView\s*\(\s*R\s*\.\s*layout\s*\.\s*(\w+)', s.code) or \
            re.search(r'DataBindingUtil\s*\.\s*setContentView\s*\(\s*\w+\s*,\s*R\s*\.\s*layout\s*\.\s*(\w+)', s.code)
        if lm:
            lay = lm.group(1)
        else:
            bm = re.search(r'\b(\w+)Binding\s*\.\s*inflate\s*\(', s.code)
            if bm:
                lay = re.sub(r'(?<=[a-z0-9])(?=[A-Z])', '_', bm.group(1)).lower()
        bstart = s.code.find('{', m.end())
        depth, i = 0, bstart
        while i < len(s.code):
            depth += {'{': 1, '}': -1}.get(s.code[i], 0)
            if depth == 0:
                break
            i += 1
        body_ids = re.findall(ID_REF, s.code[bstart:i])
        # ids of a layout that the handler opens itself (its dialog's buttons) are not the views that call it
        opened = {e.id for x in re.findall(r'\bR\s*\.\s*layout\s*\.\s*(\w+)', s.code[bstart:i]) if x in LAYOUTS
                  for e in LAYOUTS[x].views()}
        body_ids = [b for b in body_ids if b not in opened]
        HANDLERS.append((s, n, lay, body_ids))

# ---------------------------------------------------------------- words

# containers named only for their place: a backdrop or overlay (the loader's root_layout), not a control
BACKDROPS = {'root', 'main', 'parent', 'container', 'overlay', 'background', 'bg', 'loader', 'progress', 'shadow',
             'dim', 'blur', 'transparent', 'outside', 'content', 'base', 'layout', 'view', 'whole', 'full',
             'dialog', 'popup', 'sheet', 'bottom sheet', 'frame', 'top', 'bottom', 'header', 'body', 'mask'}

TYPE_WORDS = {'btn', 'button', 'bt', 'but', 'tv', 'txt', 'text', 'textview', 'iv', 'img', 'image', 'imageview', 'ic', 'icon',
              'll', 'lin', 'linear', 'rl', 'rel', 'relative', 'layout', 'lyt', 'lay', 'cl', 'constraint', 'container',
              'cv', 'card', 'cardview', 'view', 'frame', 'fl', 'wrapper', 'parent', 'holder', 'clickable', 'tb',
              'toggle', 'cb', 'checkbox', 'rb', 'radio', 'sw', 'et', 'edittext', 'input', 'value', 'val', 'mcv',
              'layer', 'lt', 'lr', 'ib', 'imgbtn', 'fab', 'lbl', 'label', 'ly', 'rv', 'id', 'v', 'vw', 'edt'}
NUMS = {'one': 1, 'two': 2, 'three': 3, 'four': 4, 'five': 5, 'six': 6, 'seven': 7, 'eight': 8, 'nine': 9,
        'ten': 10, 'eleven': 11, 'twelve': 12, 'tweleve': 12}
FIX = {'bulider': 'builder', 'homebuilder': 'home builder', 'homebulider': 'home builder', 'upto': 'up to',
       'breakdown': 'breakdown', 'pwd': 'password', 'tnc': 'terms and conditions', 'dob': 'date of birth',
       'addr': 'address', 'dov': 'date of visit', 'imag': 'image', 'arroe': 'arrow', 'num': 'number of', 'termsandcondition': 'terms and conditions',
       'termsandconditions': 'terms and conditions', 'whatsupcondition': 'WhatsApp updates', 'desc': 'description', 'cancle': 'cancel', 'sumbit': 'submit', 'proceeed': 'proceed'}


def hour(n):
    return '%d %s' % (n if n <= 12 else n - 12, 'AM' if n < 12 else 'PM')


def slot_words(name):
    m = re.fullmatch(r'_?([a-z]+)_?to_?([a-z]+)', name.lower())
    if m and m.group(1) in NUMS and m.group(2) in NUMS:
        a, b = NUMS[m.group(1)], NUMS[m.group(2)]
        a, b = (a + 12 if a < 8 else a), (b + 12 if b < 8 else b)
        if not 1 <= b - a <= 2:
            return None
        ha, hb = hour(a), hour(b)
        if ha.split()[1] == hb.split()[1]:
            return '%s - %s' % (ha.split()[0], hb)
        return '%s - %s' % (ha, hb)
    return None


def clock(n):
    h, m = divmod(int(n), 100)
    return '%d:%02d' % (h, m) if len(n) >= 3 and 1 <= h <= 12 and m in (0, 30) else None


def label(name, strip_types=True):
    m = re.fullmatch(r'([a-z]{3,}?)(button|btn|layout|text|txt|view|image|icon)', name)
    if m and strip_types:
        name = m.group(1)
    s = slot_words(name)
    if s:
        return s
    m = re.fullmatch(r'_?(\d+)_?to_?(\d+)', name)
    if m:
        a, b = clock(m.group(1)), clock(m.group(2))
        return '%s - %s' % ((a, b) if a and b else (m.group(1), m.group(2)))
    # three_d / two_d are the 3D and 2D of the app's strings (humanize reads them so too)
    parts = [p.lower() for p in humanize.words_of(re.sub(r'(three|two)_?d(?=_|$)', r'\1d', name))]
    parts = [w for p in parts for w in FIX.get(p, p).split()]
    if strip_types:
        while len(parts) > 1 and parts[0] in TYPE_WORDS:
            parts = parts[1:]
        while len(parts) > 1 and (parts[-1] in TYPE_WORDS or parts[-1] == 'edit'):
            parts = parts[:-1]
        if len(parts) > 1 and re.fullmatch(r'\d+', parts[-1]) and not re.fullmatch(r'\d+', parts[-2]):
            parts = parts[:-1] if parts[-2] not in ('to', 'above', 'below', 'upto', 'up', 'under', 'over', 'than') else parts
            # a second of a kind (edit_button1) names its kind before the number
            while len(parts) > 1 and parts[-1] in TYPE_WORDS:
                parts = parts[:-1]
    if parts and parts[0] in TYPE_WORDS and len(parts) == 1 and re.fullmatch(r'\d+', name[len(parts[0]):] or 'x'):
        parts = [name[len(parts[0]):]]
    out = []
    for p in parts:
        w = humanize.WORDS.get(p, p)
        if w:
            out.append(w)
    text = ' '.join(out).strip() or name.strip('_')
    text = re.sub(r'(\d) to (\d)', r'\1 - \2', text)
    return text[0].upper() + text[1:]


def handler_label(n):
    parts = [p.lower() for p in humanize.words_of(n)]
    while len(parts) > 1 and parts[0] in ('on', 'go', 'to', 'goto', 'do'):
        parts = parts[1:]
    while len(parts) > 1 and parts[-1] in ('click', 'clicked', 'pressed', 'tap', 'tapped'):
        parts = parts[:-1]
    if parts[-2:] == ['break', 'down']:
        parts = parts[:-2] + ['breakdown']
    return label('_'.join(parts), strip_types=False)


COMPOUND = re.compile(r'(?:CheckBox|RadioButton|Switch|SwitchCompat|SwitchMaterial|Chip|ToggleButton)$')
GENERIC = {'text', 'image', 'view', 'layout', 'button', 'icon', 'title', 'label', 'value', 'clickable', 'item',
           'card', 'container', 'relative', 'linear'}


# words that an id can't give: a question, a message, a string the code already has
# ("layout:id" where the id says other things on other screens)
WORDS = {'text_do_have_plot': 'Do you have a plot?', 'markStageBt2': 'Not now',
         # the settings' logout dialog (SettingsLogoutDialogListener): its cancel closes it, the other logs out
         'btn_delete_cancel': '@string/cancel', 'btn_delete_logout': '@string/btn_logout',
         'wrong_mobile_number_warning': '@string/ah_mobile_error_message',
         # loans: the steps' buttons go on, and raise_lr sends the request
         'raise_lr': 'Raise loan request', 'loan_detail_to_incometype': 'Next', 'incometype_to_typeofloan': 'Next',
         'loan_success_button': 'OK',
         # the error report: the box adds these words to the ticket; a retry count of 0 only closes the screen
         'check_box_contact': 'Allow Brickly to contact me with a solution or workaround',
         'ignore_retry': 'Ignore and go back',
         # a row's tick box picks the row (add-ons, packages, services)
         'checkbox': 'Select', 'sort_by_ghost_txt': 'Sort by',
         'architect_heading': '@string/fe_architects', 'engineer_heading': 'Engineers',
         'contractor_heading': 'Contractors',
         # the home tab's sections
         'tvHomeBuildingStageTitle': '@string/str_home_building_stage',
         'tvHomeBuildingStageSubTitle': '@string/o_tut3_content',
         'tvSubExploreAllSolutions': 'Solutions for every step of building your home',
         'tvSubExploreAllUtilities': 'Utilities for your home', 'tvHomeStudioTitle': '@string/utec_home_studio',
         'tvHomeStudioSubTitle': 'Ideas and designs for your home', 'tvContactCenterTitle': 'Need help? Contact us',
         # the stage progress marks the current stage at the top, middle or bottom of the list
         'inprogress_top': '@string/str_in_progress', 'inprogress_middle': '@string/str_in_progress',
         'inprogress_bottom': '@string/str_in_progress',
         # Vaastu: the compass and score tools, and the directions of the score check
         'vaastu_compass_output': '@string/tutorial_compass_output', 'vaastu_score_check_output': 'Vaastu score',
         'report_main_text': 'Get a detailed Vaastu report of your home',
         'room_selector_heading': 'Select the rooms in each direction',
         'north_name': '@string/dl_north', 'south_name': '@string/dl_south', 'east_name': '@string/dl_east',
         'west_name': '@string/dl_west', 'north_east_name': '@string/north_east', 'north_west_name': '@string/north_west',
         'south_east_name': '@string/south_east', 'south_west_name': '@string/south_west',
         'center_home_name': '@string/centre_of_the_home',
         # payment screens' headers
         'activity_initial_payment:title': '@string/make_payment_3d',
         'activity_two_d_make_payment:title': '@string/make_payment_3d',
         'activity_additional_payment:title': '@string/make_payment_3d',
         'payment_title': '@string/str_payment_success',
         # My sites with no site found
         'activity_my_sites:msg_text': '@string/hd_no_result_found',
         'activity_select_sites:msg_text': '@string/hd_no_result_found',
         'activity_my_sites:error_msg_text': 'Try another search, or add a new site.',
         # containers that call the support number
         'phone_no_linear': 'Call us', 'phone_no': 'Call us',
         'home_building_stage_activity:title': '@string/str_home_building_stage',
         'vaastu_score_check_desc': 'Check how well the rooms of your home follow Vaastu',
         'north_text_tutorial': '@string/dl_north', 'goto_home_pagebutton': 'Go to home',
         'goto_playstore_linear': 'Go to Play Store', 'no_go_to_my_projects': 'No, go to my projects',
         'update_address_popup_title': 'Update your address',
         'update_address_popup_subtitle': "Tap here to add your site's address",
         'avail_desc_one_txt_more': 'Read more', 'avail_desc_two_txt_more': 'Read more',
         'avail_desc_three_txt_more': 'Read more', 'avail_desc_four_txt_more': 'Read more',
         'avail_desc_one_txt_more1': 'Read more', 'avail_desc_two_txt_more1': 'Read more',
         'avail_desc_three_txt_more1': 'Read more', 'avail_desc_four_txt_more1': 'Read more',
         'btnClosedLoopWalletProceedToPay': 'Proceed to pay', 'tvErrorButton': '@string/payu_tap_to_try_again_clw',
         'subTotalValue': 'Subtotal', 'add_image_main_layout': 'Add image',
         # screens' titles where the screen's name reads badly
         'activity_referral_qractivity:title': 'Your QR code', 'activity_sample_deliveryl:title': 'Sample delivery',
         'activity_summary_activity3_d:title': '3D plan summary',
         'activity_threed_additional_payment_success:title': '@string/str_payment_success',
         'activity_threed_payment_success:title': '@string/str_payment_success',
         'activity_threed_select_design_reference_img:title': '@string/reference_imgs_title',
         'activity_partner_profile_image_view:tvToolbarTitle': 'Profile picture',
         'activity_partner_project_image_view:tvToolbarTitle': 'Project images',
         'activity_partner_project_video_view:tvToolbarTitle': 'Project videos',
         'activity_expert_service_landing_page:title': 'Expert services',
         'activity_expert_service_category_selection:title': 'Select a category',
         'activity_pest_control_get_details:title': '@string/pest_control_new',
         'activity_regulatory_info_construction:header_title': 'Regulatory info',
         'activity_design_idea_entry:title': 'Design ideas', 'activity_video_assist_list:title': 'Videos',
         'activity_video_assist_search:title_text': 'Search videos',
         'activity_select_data_collection:title': 'Data collection',
         'activity_twod_initiate_refund:title': 'Refund', 'activity_active_expert:title': 'Experts',
         'activity_favourites_experts:title': 'Favourite experts',
         # the entry screens' sections, as their click handlers name them in analytics (sub_two_rl has no case there)
         'activity_pest_control_entry:sub_one_rl': 'Why pest control services?',
         'activity_pest_control_entry:sub_three_rl': '@string/str_customer_testimonials',
         'activity_pest_control_entry:sub_four_rl': 'Did you know?',
         'activity_rain_water_harvesting_entry:sub_one_rl': 'Why harvest rain water?',
         'activity_rain_water_harvesting_entry:sub_three_rl': '@string/str_customer_testimonials',
         'activity_rain_water_harvesting_entry:sub_four_rl': 'Myth busters',
         # its questions, as the activity names them (question1Title..; "wiil" mended), and their answers, as
         # the FAQ screen reads them (FaqFullScreenActivity: rwh_faq_a1..)
         'activity_rain_water_harvesting_entry:quest1_rel': 'How do I avail the service?',
         'activity_rain_water_harvesting_entry:quest2_rel': 'What will the process be?',
         'activity_rain_water_harvesting_entry:quest3_rel': 'What all will be covered in installation?',
         **{'activity_rain_water_harvesting_entry:ans_%d' % n: '@string/rwh_faq_a%d' % n for n in (1, 2, 3)},
         # the rating choices (the code sends "Excellent", "Good", "Poor")
         'activity_feedback_rating:excellent_linear': '@string/excellent',
         'sample_output_collapse_rv': 'See sample outputs', 'stage_inprogress_card': '@string/str_in_progress',
         'refer_service_lr': 'Refer a service', 'network_error_view': 'No internet connection. Tap to try again.',
         # the PayU header opens the UPI ID payment (VPA eligibility), not a card form
         'rlHeaderAddNewCard': '@string/payu_pay_by_upi_id',
         # the plan lists' view choice: the adapters take the first as isZoom2D
         'utec_toggle_first_button': '2D', 'utec_toggle_second_button': '3D',
         # warnings that the mandatory forms show (greying the section) for a home outside the usual
         'typical_type_text_plot': 'This plot size is not a typical one',
         'typical_type_text_floor': 'This number of floors is not a typical one',
         'typical_type_text_purpose': 'This purpose is not a typical one',
         'typical_type_text_fresh': 'This service is for new construction',
         'failed_sr_referrals_dialog:heading': 'Some referrals could not be sent',
         # ticks that copy the floor before: its rooms (plans), its height (3D requirements)
         'check_box_floor_two': 'Same rooms as the first floor', 'check_box_floor_first': 'Same height as the floor below',
         'activity_qr_scanner:middle': 'OR', 'current_sub_stage_val': 'Current sub-stage',
         'plot_sub_stage_tv': 'Sub-stage', 'feature_label_expert_team': 'Features',
         'published_on_label_article_team': 'Published on', 'video_type_text_videos_team': 'Video',
         # the delivery popup's line under its words for several delivered requests, above Open
         'tvSubContent': 'Open your service requests to see what was delivered',
         # the stage cards: done, in progress, and the one after it (newStage)
         'stage_new_card': 'Next stage',
         'customer_name_phone': "Customer's name and phone number",
         # the solar form's contact section (mandatory_page_user_details): the name and number that it
         # sends as the request's preferred contact
         'textOne': 'Contact details',
         'textTwo': 'Whom we call about this request',
         # shown beside the update-location prompt: the service does not reach the site's pincode
         'service_diff_text': '@string/msg_service_diff_location',
         # the finance screen's call section dials the support number; the estimate card opens the estimate
         'activity_financial_services:relative_section_4': 'Call us',
         'finance_estimate_card': 'Get a detailed estimate',
         # Vaastu: the compass card, the plot's facing, and the score check's rooms and its tutorial
         'vaastu_compass_desc': "Find the directions of your home with your phone's compass",
         'plot_direction_type_text': 'Direction your plot faces',
         'room_selector_description': 'Tap a direction to pick the rooms that lie in it',
         'activity_vastu_score_check:tutorial_text': 'Start here: tap North west to pick its rooms',
         # adding a site: the map step, and the button that takes the address found at the pin on
         'add_site_submit_button': 'Confirm location',
         'activity_add_new_site_map:tv1': 'Find your plot on the map',
         'activity_add_new_site_map:tv_map_location': 'Move the map so that the pin sits on your plot, or search for the place',
         'terms_cond_txt': 'Terms and conditions apply',
         # the VR options' popups: a rough sketch goes on to a layout plan, a 2D plan to the plans
         'popup_2d_vr:action_button': 'Get a layout plan from my sketch',
         'popup_3d_vr:action_button': 'Go on with my 2D plan',
         # the 2D/3D plot size steps: the labels under the length and width fields (in feet)
         'plot_area_wrapper': 'Length (ft)', 'plot_area_wrapper_plot_width': 'Width (ft)'}
# views whose text the code sets through a path that the rules don't follow (a getter, a field of many screens)
FILLED = {'row_sample_delivery:output_text', 'activity_visualization_detail:date_text_ubs', 'item_what_is_included:tv_dis'}
# the loan-type cards (a check picture each) read the loan names that the first commit has
WORDS.update({'card_home_loan': '@string/fs_home_loan', 'card_personal_loan': '@string/fs_personal_loan',
              'card_business_loan': '@string/fs_business_loan', 'card_property_loan': '@string/fs_against_property'})
# the VR visit's slot toggles read the slot that they book ("9:30-10:30 am" for nine_to_ten), in the
# app's own slot strings
WORDS.update({'nine_to_ten': '@string/as_930to1030', 'ten_to_eleven': '@string/as_1030to1130',
              'two_to_three': '@string/as_230to330', 'three_to_four': '@string/as_330to430',
              'four_to_five': '@string/as_430to530'})
# Words that the ids gave as mere names, each as its screen says it:
WORDS.update({
    # a consultancy visit's slots read the app's own slot strings, which their handler reads
    'activity_consultancy_shedule_visit:_900to1030': '@string/cs_900to1030_am',
    'activity_consultancy_shedule_visit:_1030to1230': '@string/cs_1030o1200_pm',
    'activity_consultancy_shedule_visit:_200to330': '@string/cs_200to330_pm',
    'activity_consultancy_shedule_visit:_330to500': '@string/cs_330to500_pm',
    # a list's footer row opens the list's view-all page (the adapters' code 100)
    'll_last_item': '@string/view_all',
    # the referral landing: each section's card opens its referral form, and its link at the end as well
    'activity_referral_new_landing:layout_plan_linear': '@string/refer_a_user',
    'activity_referral_new_landing:layout_get_design_idea': 'Refer now',
    'activity_referral_new_landing:layout_get_design_gallary': 'Refer now',
    # the style quiz's intro: both start the quiz (or its result, once taken)
    'activity_styles_quiz_intro:layout_plan_linear': '@string/str_style_quiz_new',
    'activity_styles_quiz_intro:layout_get_design_idea': '@string/take_quiz',
    # the plans home asks for design ideas; the design gallery's entry opens ideas or the gallery
    'activity_plans_home:layout_plan_linear': 'Get design ideas',
    'activity_plans_design_gallery:layout_get_design_idea': 'Get design ideas',
    'activity_plans_design_gallery:layout_get_design_gallary': 'Design gallery',
    # the referral form's line over the QR code, the link and the share buttons
    'share_invite_top_text': 'Share your invite link or QR code',
    # the Vaastu landing's plans card, the score's plans card (house plans, or the plans home below 8)
    'view_plan_cta': 'View plans', 'vaast_plans': 'View house plans',
    # the prompt to use the residential address as the site's location
    'update_loc': '@string/fe_update_location',
    # the compass with no room picked for the direction it faces
    'click_direction': 'Point your phone at a direction, then select the room that lies there',
    # the budget table's button totals the table
    'rl_getestimate': 'Get estimate',
    # the site specification edit's labels of the built-up area field and the floor toggles
    'build_up_area_label': 'Built-up area', 'text_number_floors': '@string/number_floor',
    'lbl_keep_track_of_ur_expenses': 'Keep track of your expenses',
    # the OTP screen's resend choices after the lock: the code by a call, or by SMS again
    'resend_call_details': 'Get the code on a call', 'resend_sms_details': 'Resend the code by SMS'})
# Words that the ids still gave as code names, each as its screen says it:
WORDS.update({
    # the menu tab's rows without a txt_* line of their own: the Play Store, and confirm a delete or a logout
    'activity_my_account:relative_rate_play_store': 'Rate us on the Play Store',
    'activity_my_account:relative_delete': 'Delete account', 'activity_my_account:relative_logout': 'Log out',
    # the settings OTP's link opens the privacy policy (its title), the support row WhatsApp
    'activity_settings_mobile_otp:pp_link': '@string/o_privacy_policy',
    'whats_up_layout': 'Chat with us on WhatsApp',
    # the home tab's card for a user with no site opens the add-site map
    'tv_message_create_site': 'Add your site to plan and track the building of your home',
    # a team's joining request adds the person; the admin tag marks the user's own row
    'button_addtoteam': 'Add to team', 'tag_admin': 'Admin',
    # the timeline's attach options: a file, a picture, a drawing, a voice recording
    'fragment_timeline:option_file': 'File', 'fragment_timeline:option_image': 'Photo',
    'fragment_timeline:option_draw': 'Drawing', 'fragment_timeline:option_audio': 'Audio',
    # the dealer's row: a bar between the experience and the distance, which the code shows with both
    'pipe_dealer_retailer': '|',
    # regulatory info: the button opens the documents; the info icons the FAR and GCP pop-ups
    'view_now_button': 'View documents', 'far_info': 'About the floor area ratio (FAR)',
    'gcp_info': 'About ground coverage (GCP)',
    # the visit's date and slot (and a booking's pop-up) go on at Confirm; the pop-ups' one button closes them
    'confirm_popup_btn': 'Confirm',
    'action_button': 'OK', 'popup_rate_it:action_button': 'Rate us',
    # the add-ons' Continue (the screen's and its services sheet's), a package row's Read more
    'continuee': 'Continue', 'continuee_view': 'Continue', 'readmore_text': 'Read more',
    # a service request's rating faces, the 2D/3D summaries' call section, the 3D style quiz
    'str_experiance': 'Your experience', 'str_services': 'with this service',
    'str_call_details': 'Call details', 'str_please_share_your': 'Please share your style preferences',
    'expert_get_started': 'Get started', 'material_get_started': 'Get started',
    # the 3D site diagram's how-to: four numbered steps, the example diagram's sides
    'point_one': '1', 'point_two': '2', 'point_three': '3', 'point_four': '4',
    'info_one': "Draw your plot's shape on paper", 'info_two': 'Write the length of each side',
    'info_three': 'Mark north, the street and the entrance', 'info_four': 'Take a photo of the drawing and upload it',
    'side_north': 'North side', 'side_south': 'South side', 'side_east': 'East side', 'side_west': 'West side',
    'side_slant': 'Slanted side', 'txt_open_info_dialog': 'Tips for uploading your diagram',
    # the data sharing choice: the full form (any plot shape) or four details and a call (rectangular plots)
    'give_info': 'Fill in the full form', 'prompt_alltypes': 'For plots of any shape',
    'recommend_alltypes': 'Recommended', 'fill_4': 'Fill in 4 details and schedule a call',
    'prompt_rectangle': 'For rectangular plots only', 'view_more_all_types': 'View more',
    'view_more_rectangle_plot': 'View more',
    # the design idea entry's tag that a completed design shows in place of recommended_text
    'recommend_2': 'Recommended',
    # the plans filter: plot areas (sq.ft) and widths (ft) the code sends as "500-1000"..., and amenities
    'f500_to_1000': '500 - 1000', 'f1000_to_1500': '1000 - 1500', 'f1500_to_2000': '1500 - 2000',
    'f2000_to_2500': '2000 - 2500', 'f2500_to_3000': '2500 - 3000', 'f15_to_25': '15 - 25', 'f26_to_35': '26 - 35',
    'f36_to_45': '36 - 45', 'f46_to_55': '46 - 55',
    # the house plans' area dialog: each toggle reads the range that it adds, as the applied filter's chip
    # reads it (AreaFilterApplyListener's ranges, ViewAllHousePlansActivity's chip words); the gallery
    # filter's boxes likewise (TotalAreaFragment's ranges)
    **{'%s%d' % (k, lo): '%d – %d Sq.ft' % (lo, hi) for k in ('tb', 'cb') for lo, hi in (
        (0, 499), (500, 749), (750, 999), (1000, 1249), (1250, 1499), (1500, 1999), (2000, 2499), (2500, 2999),
        (3000, 3999), (4000, 4999), (5000, 5999), (6000, 99999))},
    'ba_two_wheeler_parkng': 'Two-wheeler parking', 'ba_car_parking': 'Car parking', 'ba_dining_room': 'Dining room',
    'ba_family_room': 'Family room', 'ba_store_room': 'Store room', 'ba_pooja_room': 'Pooja room', 'ba_shops': 'Shops',
    'sa_library': 'Library', 'sa_game_room': 'Game room', 'sa_home_theatre': 'Home theatre', 'sa_gym': 'Gym',
    'sa_study_room': 'Study room', 'sa_swimming_pool': 'Swimming pool',
    'oa_balcony': 'Balcony', 'oa_porch': 'Porch', 'oa_garden': 'Garden', 'oa_courtyard': 'Courtyard',
    'oa_front_yard': 'Front yard', 'oa_terrace': 'Terrace', 'oa_back_yard': 'Back yard',
    # the stage grid: each box reads the name that the code records for it (strings_table words them),
    # a stage's "done" ticks all its boxes, its arrow opens or closes its steps
    'activity_stage_main:plot_search': '@string/plot_searching',
    'activity_stage_main:plot_purchase': '@string/plot_purchasing',
    'activity_stage_main:constructor_hiring': '@string/construction_hiring',
    'activity_stage_main:constructor_puja': '@string/construction_puja',
    'activity_stage_main:constructor_excavation': '@string/excavation',
    'activity_stage_main:constructor_foundation': '@string/construction_foundation',
    'activity_stage_main:constructor_plinth': '@string/construction_plinth',
    'activity_stage_main:constructor_plastering': '@string/construction_plastering',
    'activity_stage_main:constructor_column': '@string/md_column_beem',
    'activity_stage_main:constructor_slab': '@string/slab_roof',
    'activity_stage_main:constructor_brickwork': '@string/construction_brick',
    'activity_stage_main:constructor_finalising': '@string/construction_finalising',
    'activity_stage_main:finishing_interiors': '@string/finishing_select_interiors',
    'activity_stage_main:finishing_installing': '@string/finishing_interiors',
    'activity_stage_main:finance_understanding': '@string/finance_understand',
    'activity_stage_main:finance_searching': '@string/finance_search',
    'activity_stage_main:plot_done': 'Mark all as done', 'activity_stage_main:design_done': 'Mark all as done',
    'activity_stage_main:construction_done': 'Mark all as done',
    'activity_stage_main:finishing_done': 'Mark all as done', 'activity_stage_main:explore_done': 'Mark all as done',
    'activity_stage_main:finance_done': 'Mark all as done',
    'plot_down': 'Show or hide the plot steps', 'design_down': 'Show or hide the design steps',
    'construction_down': 'Show or hide the construction steps', 'finishing_down': 'Show or hide the finishing steps',
    'explore_down': 'Show or hide the explore steps', 'finance_down': 'Show or hide the finance steps'})
# views that show no words of their own (id or "layout:id"): slots that the code fills or leaves empty
# (an expert's job, the residential address of the update prompt, the timeline article's date and
# counts, the expenses' empty-state line that no code shows or hides) and containers or layers (the
# referral sections, which hold their labels; the permission screen's layer behind its prompts)
WORDLESS = {'job', 'residential_address_demo', 'textview_1', 'user_referral_l1', 'service_referral_l1',
            'gramit_layer', 'timeline_item_layout:published_on_article_team',
            'timeline_item_layout:likes_count_article_team', 'timeline_item_layout:views_count_article_team',
            # the timeline video's expert job and counts, the team member's status, the
            # service requests' empty-state line (each reply words it), the FAR and GCP areas (their
            # replies), a package row's description (nothing fills it), the permission calculation's
            # layers that only send a touch back to the landing
            'timeline_item_layout:job_videos_team', 'timeline_item_layout:likes_count_videos_team',
            'timeline_item_layout:views_count_videos_team', 'row_team_create:status', 'result_msg_txt',
            'far_value', 'gcp_value', 'stageofconstructiondes_text', 'activity_permission_calculation:r1',
            'activity_permission_calculation:image_relative'}


def wordless_view(i, lay):
    return bool(i) and (i in WORDLESS or '%s:%s' % (lay, i) in WORDLESS)


# screens whose layout holds no view for what they are there to say: (string name, word) of a message on top
SCREEN_WORDS = {'activity_error_thanku_page': ('error_report_sent', 'Thank you! Your report has been sent.'),
                'activity_payment_failure': ('branotia_payment_failed', 'Payment failed'),
                'custom_loan_dialog': ('str_request_submitted', 'Request submitted'),
                'external_link_dialog': ('external_link_question',
                                         'This link opens outside the app. Do you want to go on?'),
                'new_estimate_popup_window': ('new_estimate_question', 'Do you want to start a new estimate?'),
                'activity_root': ('rooted_device_message',
                                  "This app can't run on a rooted device, so it closes here."),
                # the visit's Confirm with no date or no slot picked
                'datetime_popup': ('datetime_missing_message', 'Please select a date and a time slot.')}


# values that the code fills into views with no label of their own (the order's area and rate): a label
# above each, layout -> [(view id, string name, word)]
LABELS = {'activity_initial_payment': [('total_area_text', 'total_area_label', 'Total area'),
                                       ('rate_per_sqft_text', 'rate_per_sqft_label', 'Rate per sq.ft'),
                                       ('net_amount_text', 'net_amount_label', 'Net amount'),
                                       ('discount_amount_text', 'discount_amount_label', 'Discount')],
          'activity_additional_payment': [('net_amount_text', 'net_amount_label', 'Net amount'),
                                          ('discount_amount_text', 'discount_amount_label', 'Discount')],
          # the error information's values, each under what it is
          'activity_error_information': [('err_%s_val' % k, 'err_%s_label' % k, w) for k, w in (
              ('problem_event_name', 'Problem event'), ('application_name', 'App name'),
              ('application_version', 'App version'), ('fault_module', 'Fault module'),
              ('fault_module_version', 'Fault module version'), ('fault_timestamp', 'Time of the fault'),
              ('fault_code', 'Fault code'), ('exception_error_code', 'Error code'), ('device_name', 'Device name'),
              ('device_model', 'Device model'), ('device_model_version', 'Device model version'),
              ('android_version', 'Android version'), ('ram', 'RAM'), ('user_id', 'User ID'))],
          # the payment row's date, subtotal, tax and amount paid (PaymentsAdapterNew), each under
          # what it is
          'row_additional_payment': [('date_value', 'paid_on_label', 'Paid on'),
                                     ('subTotalValue', 'sub_total_label', 'Subtotal'),
                                     ('tax_value', 'tax_label', 'Tax'),
                                     ('amount_paid_value', 'amount_paid_label', 'Amount paid')],
          # the favourite materials' empty state over its button, as the other favourites' empty views say
          'activity_favourites_materials': [('start_button', 'empty_view_favourites_materials',
                                             'No saved materials yet')]}
# the request detail's quotation amounts, which is quoted and which final; the eight values at
# its foot that the code looks up and never fills hold no words; its request section's header
LABELS['activity_value_added_service_details'] = [('quoted_amt_text', 'quoted_amount_label', 'Quoted amount'),
                                                  ('final_amt_text', 'final_amount_label', 'Final amount')]
WORDLESS |= {'activity_value_added_service_details:' + i for i in (
    'subTotalValue', 'discount_value', 'net_amount_value', 'tax_value', 'previous_amount_paid', 'amount_paid_value',
    'total_amount_paid_value', 'date_value')}
WORDS['activity_value_added_service_details:detail_relative'] = 'Request details'
# the 3D plan's totals, each under what it is; the quiz summary's fold holds the quiz's
# detailed report, which the code fills per part (roof, material, entrance, elements): its control says so, each
# part stands under its name
LABELS['activity_threed_vr_request'] = [('total_amount_text', 'total_amount_label', 'Total amount'),
                                        ('taxes_text', 'taxes_label', 'Taxes'),
                                        ('amount_payable_text', 'amount_payable_label', 'Amount payable'),
                                        ('net_amount_text', 'net_amount_label', 'Net amount')]
LABELS['activity_quiz_summary'] = [('roof_txt', 'quiz_roof_label', 'Roof'),
                                   ('material_txt', 'quiz_material_label', 'Material'),
                                   ('entrances_txt', 'quiz_entrances_label', 'Entrances'),
                                   ('element_txt', 'quiz_elements_label', 'Elements')]
WORDS['activity_quiz_summary:arrow_down_btn'] = 'Detailed report'


# Words made from ids that still read as code names, each as its screen says it:
WORDS.update({
    # the design element's menu: like, save to favourites, share
    'll_like_stylee': '@string/like', 'll_save_stylee': '@string/save', 'll_share_stylee': '@string/dl_share',
    # the 3D call's header; the side gaps' tick locks the four gaps to the standard ones
    'activity_schedule_call_activity3_d:top_bar_expert': 'Schedule a call with our expert',
    'cbUseStdSpacePlot': 'Use the standard gaps around the plot',
    # About: each row opens its policy page under the page's own title
    'data_policy_tick_layout': '@string/o_privacy_policy', 'terms_of_use_tick_layout': '@string/a_terms_of_use',
    'cancellation_tick_layout': '@string/str_cancellation_refund_policy',
    'selectalldownload_checkbox': 'Select all', 'chb_select_all': 'Select all',
    # the partner request's levels (the code sends low, medium, high) under Experience and Price
    'tv_experienc': 'Experience', 'experience_low': '@string/low_label', 'experience_medium': '@string/medium_label',
    'experience_high': '@string/high_label', 'price_low': '@string/low_label', 'price_medium': '@string/medium_label',
    'price_high': '@string/high_label',
    # a partner's project: the labels over its room and floor counts
    'tvRoomTittle': 'Rooms', 'tvFloorTittle': 'Floors',
    # shown with the design and site images of the request
    'activity_request_service_detail:view_textview': 'Design and site images',
    # a profile at 0%: its card opens the personal details
    'completion_empty_layout': 'Complete your profile',
    # the service is not at this location: the default choice goes back to pick another
    'try_diff_location': 'Try a different location',
    'textbudget': '@string/str_budget', 'tvdistance': 'Distance',
    # the PIN screens' tick enrols the fingerprint for payments
    'chkEnableFingerPrint': '@string/branotia_lblUseFingerPrint',
    'chkEnrollFingerPrint': '@string/branotia_lblUseFingerPrint',
    'lvDownloadReport': '@string/str_download_report',
    # the next floors' tick copies the rooms of the floor below (each floor's fragment takes the one before)
    'similar_checkbox': 'Same rooms as the floor below',
    # the entry screens' second section heads the questions and "see all questions"
    'activity_pest_control_entry:sub_two_rl': '@string/str_faqs',
    'activity_rain_water_harvesting_entry:sub_two_rl': '@string/str_faqs',
    # the plans home: the start areas send the same design-ideas request as its card
    'activity_plans_home:rlstart': 'Get started', 'activity_plans_home:llayout': 'View design ideas',
    'enable_cta': 'Enable location', 'no_thanks_cta': 'No thanks',
    'solar_savings_cta': 'Calculate your solar savings',
    # an expert who is a referrer wears a banner; the expert rows' label over the expertise
    'banner': 'Your referrer', 'feature_label': 'Expertise',
    'activity_search_expert:search_type': 'Experts', 'activity_search_material:search_type': 'Materials',
    'switchSaveWallet': 'Save this wallet for faster payments', 'switch_share_style': 'Share my style preferences',
    # the payment's steps: a request, our team's call, the payment; the success screens' line
    'utec_team_call': 'Our team calls you', 'payment_team': 'Our team will get in touch with you soon',
    # the wall share: each side that faces a house asks whose wall stands there
    'what_stands': 'Whose wall stands on each side that faces a house?',
    'towards_side_1': 'Towards side 1', 'towards_side_2': 'Towards side 2', 'towards_side_3': 'Towards side 3',
    'towards_side_4': 'Towards side 4',
    # the compass tutorial: the first step's button shows the second, whose button closes it
    'continue_button_one': '@string/as_next', 'continue_button_two': '@string/str_continue_new',
    # a video row's overflow opens its menu; a notification's link (NotificationAdapter: "View now")
    'option_linear': 'More options', 'view_now': 'View now',
    # a list's empty state: what no row came of (the favourites lists, the team's timeline, a style search,
    # all styles' category)
    'activity_favourites_articles:empty_view': 'No saved articles yet',
    'activity_favourites_videos:empty_view': 'No saved videos yet',
    'activity_favourites_design_element:empty_view': 'No saved design elements yet',
    'activity_favourites_design_library:empty_view': 'No saved designs yet',
    'fragment_timeline:empty_view': 'No posts yet', 'activity_style_search_image:empty_view': '@string/hd_no_result_found',
    'activity_all_styles:textview': 'No styles found',
    # an article's call to action (its words come from the article where it has one); the quiz's retake
    'cta_button': 'Learn more', 'retakequiz_txt': '@string/str_retake_quiz_new',
    # the advisory service's row that opens the past services
    'relative_pastservice': '@string/past_services',
    # the site specification's built-up area field: its hint as its label reads
    'build_up_area_edittext_hint': 'Built-up area'})
# Words that read as code names or said the wrong thing, each as its screen means it:
WORDS.update({
    # the menu's rows hold their txt_* lines (arrange.py), which read the rows' words
    'activity_my_account:txt_my_teams': 'My team', 'activity_my_account:txt_help_support': 'Help & support',
    # the date that the pest control / rain-water visit and the 3D call are booked for (dob_* ids); the
    # visit screen's date row opens the date picker; the alternate number field and the queries field
    'activity_vas_service_mandatory:dob_text': 'Visit date', 'activity_pest_control_get_details:dob_text': 'Visit date',
    'mandatory_item_date:dob_text': 'Visit date', 'activity_schedule_call_activity3_d:dob_text': 'Call date',
    'activity_vas_service_mandatory:dob_relative': '@string/select_date',
    'activity_pest_control_get_details:alternate_text': 'Alternate mobile number',
    'alternate_no_val_hint': 'Alternate mobile number', 'help_us_edttxt_hint': 'Anything else you want to tell us?',
    # the Vaastu room picker's question, which the code ends with the direction (" south east?")
    'want_to_know_more_about_direction': 'Want to know more about the',
    # the picture source sheet (MyAccountFragment's picker says Camera / Gallery too); a site picture's
    # remove link; the regulatory documents' verification section (its Learn more opens the process)
    'camera_option': '@string/string_camera', 'gallery_option': '@string/string_gallery',
    'txt_delete_site_image': '@string/hd_remove', 'verify_doc_layout': 'How to get your documents verified',
    # the executive visit's slots read the slots that they book (timeSlotLabel: as_930to1030 ...)
    'activity_book_advisory_visitor:_930to1030': '@string/as_930to1030',
    'activity_book_advisory_visitor:_1030to1130': '@string/as_1030to1130',
    'activity_book_advisory_visitor:_230to330': '@string/as_230to330',
    'activity_book_advisory_visitor:_330to430': '@string/as_330to430',
    'activity_book_advisory_visitor:_430to530': '@string/as_430to530',
    # the side gaps' units beside their values; the 3D compass asks the reading from the home's centre
    **{'tvSide%sGapFtLabel' % n: '@string/ft' for n in ('One', 'Two', 'Three', 'Four')},
    'activity_three_dcompass_reading:center_of_home_tutorial': 'Stand at the centre of your home',
    'additional_specs_side_2': 'Additional specifications', 'additional_specs_side_3': 'Additional specifications',
    # the steps' arrows go back and on
    'left_arrow': 'Back', 'right_arrow': '@string/as_next',
    # the plan carousel's line while its details are folded in
    'txt_at_just_more': 'See the floor and plot details of this plan',
    'name_of_plan_text': 'Name your plan', 'service_not_valid_text': '@string/msg_service_not_available',
    'tvViewAllHorizontally': '@string/view_all', 'tvViewAllVertically': 'View project',
    'activity_service_request_partner:tv_partner_find': '@string/looking_for_a_partner',
    'tv_searching_suitable': 'Searching for a suitable partner',
    # the regulatory feedback's concerns (the code sends the ticked boxes' words)
    'doc_info_box': 'Document information', 'process_info_box': 'Process information',
    'quotation_detail_relative': 'Quotation details', 'visit_detail_relative': 'Visit details',
    'report_detail_relative': 'Report details', 'visit_detail_down_arrow': 'Show or hide the visit details',
    'file_download_btn_view': '@string/dl_download', 'add_on_details_text': 'Add-on details',
    # the design's zoning guidelines; its link opens the design's details document
    'guidline_title_textview': 'Guidelines', 'view_future_detail_textview': 'View details',
    'linearLayout_bpdLink': 'View the product catalogue',
    # the design ideas' pictures open their document; the plot pictures' info icons their tips
    'di_img_1': 'Open the design ideas', 'di_img_2': 'Open the design ideas',
    **{'%s_plot_images_heading_info_icon_%d' % (w, n): 'About the pictures %s the plot' % w
       for w in ('inside', 'outside') for n in (2, 3, 4)},
    'activity_material_search_list_maps:empty_view': '@string/hd_no_result_found'})
# slots that the code fills (the SI summary, the PIN headings, like counts, an article's subtitle, the plan's
# status, dates, a row's features and counts, the VR page's text, a popup's loaded text) and containers
# or lines (the recommended options' section, picture tiles, a row's item, the summary's step lines)
WORDLESS |= {'tv_si_summary_title', 'llcreatepinheading', 'txtIsPinAlreadySetupMsg', 'txtvw_like', 'heroSubtext',
             'plan_status_tex', 'video_date_tv', 'feature', 'features_extra', 'quantity', 'content', 'content_tv',
             'payment_team_text', 'inrecommendedoption', 'rlStyleImage', 'll_first_item',
             'activity_request_threed_service_detail:view_textview', 'activity_vr_summary_three_d_entry:view_textview',
             'activity_summary:first_line', 'activity_summary:second_line', 'activity_summary:third_line',
             'failed_sr_referrals_dialog:dash', 'referral_otp_dialog:timer', 'activity_sr_bundle_detail:member1',
             'activity_sr_bundle_detail:member2', 'activity_sr_bundle_detail:member3',
             'activity_sr_bundle_detail:member4', 'wrongpincodewarning', 'styles_element_recycler_view_new:img_relative'}
# the visit screen's alternate field holds the borewell label that its code writes, so the
# alternate label under it says nothing there; a referral row's tick box beside the referee's name; a site
# picture tile's format line that nothing fills; the plot picture's side label, a plan's details panel and
# its make-home line; the project photo count, a referral count, the plans' area and rooms, which the code
# fills; lines (the discount's, a plan's, a timeline's circle, the service timeline's too, the design's
# segmentation); the style page's spacer, whose height the adapter sets; the material
# search's panes whose touch only closes the address list
WORDLESS |= {'activity_vas_service_mandatory:alternate_text', 'referral_item_check', 'row_attach_site_diagram:format_text',
             'side_one_plot_text', 'hide_plan_detail_layout', 'view_make_home', 'view_make_home_relative',
             'tvPhotoCount', 'refer_count_text', 'area_value', 'room_value', 'disc_view_line_text', 'view_line_plan',
             'round_circle_tv', 'tl_round_circle_tv', 'temp_txt', 'segmentation_line',
             'activity_material_search_list_maps:relative_toolbar', 'activity_material_search_list_maps:data_view', 'activity_material_search_list_maps:map_wrapper'}

# Words that read as code names or said the wrong thing, each as its screen means it:
WORDS.update({
    # settings: the two language boxes (calling, notification) and the WhatsApp alerts' tick; the advisory
    # and service details' row that opens a chat with the consultant on WhatsApp
    'auto_tv_calling_hint': 'Calling language', 'auto_tv_notification_hint': 'Notification language',
    'whatsAppCheckBox': 'WhatsApp', 'whats_app_linear': 'Chat on WhatsApp',
    # 2D/3D: the sides' and diagonals' lengths in feet and inches
    **{'%s_%s_val_%s_hint' % (k, n, u): '%s %d (%s)' % (k.capitalize(), d, u)
       for k, ns in (('side', ('one', 'two', 'three', 'four')), ('diagonal', ('one', 'two')))
       for d, n in enumerate(ns, 1) for u in ('ft', 'in')},
    # the 2D requirements' steps: each line under a step says what the step asks, and opens it
    'site_diagram_desc': 'Upload a drawing of your plot', 'plot_dimensions_desc': 'The shape and sides of your plot',
    'plot_entrance_desc': 'The side from which you enter the plot',
    'plot_image_desc': 'Pictures of the plot and what surrounds it',
    'setback_desc': 'The open space to leave on each side of the plot', 'floor_desc': 'How many floors to build',
    'plot_entrance_dir_radio': 'Plot entrance direction', 'plot_site_surrounding_radio': 'Site surroundings',
    **{'activity_requirements_main_screen:' + i: w for i, w in (
        ('family_details', 'The people who will live in the house'),
        ('rough_sketch_image', 'A rough sketch of the house you want'),
        ('room_requirements', 'The rooms you need on each floor'),
        ('vaastu_requirements', 'How closely the house should follow Vaastu'),
        ('budget', 'How much you plan to spend'))},
    # the 3D requirements' steps likewise (the texts that open the step screens, which no code words)
    **{'activity_requirements_screen3_d:text_' + i: w for i, w in (
        ('plot_dimension', 'The width and length of your plot'), ('site_diagram', 'Upload a drawing of your plot'),
        ('plot_entrance_direction', 'The side from which you enter the plot'),
        ('site_surrounding', 'What lies on each side of the plot'),
        ('floors', 'Ground or stilt, and how many floors to build'),
        ('layout_plan', 'Upload a layout plan you have'), ('style_quiz', 'A short quiz on the style you like'),
        ('reference_image', 'Pictures of homes whose look you like'),
        ('other_requirements', 'Floor heights, plinth, water tank and parking'),
        ('color_palette', 'The colours you like for your house'),
        ('budget', 'Economical, medium or premium materials'))},
    # the steps that save a draft when a person goes on
    'auto_save': 'Your answers are saved as a draft when you go on',
    # the 2D summary's heading, the Vaastu level's label, the family's senior citizens (getSeniorCitizens)
    'review_finalise': 'Review and finalise your requirements', 'text_vaastu_comp': 'Vaastu compliance level',
    'other_adults': 'Senior citizens',
    # the 3D requirements' steps (reference images, layout plan), the summaries' labels and quiz report link
    'radio_reference_image': '@string/reference_imgs_title',
    'tvReferenceImageText': '@string/reference_imgs_title', 'tvReferenceImgLabel': '@string/reference_imgs_title',
    'radio_layout_plan': 'Layout plan',
    'activity_summary_activity3_d:view_report': 'View style quiz report',
    'activity_style_quiz3_d:view_report': 'View style quiz report',
    'upload_idea2d_button': 'Get a 2D plan', 'plan_2d_radio_button': '2D plan', 'plan_3d_radio_button': '3D plan',
    # value-added services: the rain-water form's roof area (its label, ra_roof_area); the details' rows
    'activity_vas_service_mandatory:plot_width_hint': '@string/ra_roof_area',
    'update_feedback_linear': 'Update your feedback', 'quotation_download': 'Download quotation',
    'tv_wait': 'Please wait',
    # the report's success dialog: its header, to which the code adds the report's number
    'report_problem_dialog:content_header': 'Your report has been sent',
    # advisory: an on-site service row picks the service; the materials card; an allotted vehicle
    'parent_row': 'Select this service', 'material_card_title': 'Materials', 'vehical_allotment_text': 'Vehicle allotted',
    # a store's type and whether it is open, with a bar between; an event's interest and share
    'pipe': '|', 'event_interest': 'Interested', 'event_share': '@string/dl_share',
    # the favourite materials' empty state opens the material search; the estimate's button submits it
    'activity_favourites_materials:start_button': 'Find materials', 'showPopupBtn': 'Save estimate'})
# the estimate's tiles, rel<row><tier>: a row's material or finishing (MaterialFragment,
# FinishingFragment) at a tier, 1 economical to 3 premium (the structure row prices bricks); the design
# entry's two choices; a VR design's picture, which opens the design; an advisory row's report
WORDS.update({'%s:rel%d%d' % (lay, r, t): '%s: %s' % (row, tier)
              for lay, rows in (('fragment_material', ('Cement', 'Steel', 'Bricks')),
                                ('fragment_finishing', ('Flooring', 'Windows & doors', 'Electrical', 'Painting',
                                                        'Bathroom', 'Plumbing')))
              for r, row in enumerate(rows) for t, tier in enumerate(('Economical', 'Medium', 'Premium'), 1)})
WORDS.update({'layout_plan_card': '@string/layout_plan', 'design_idea_cards': '@string/str_design_ideas',
              'plan_image': 'Open the design', 'view_report': '@string/as_view_report'})
# the file preview's text (delete_attach_image_dialog), which every screen showing it makes the
# delete control of the file previewed (the detailed estimate's upload asks to confirm it next)
WORDS['txt_popup_message'] = 'Delete this file?'
# views that the code fills or never uses: the summary's Vaastu note (shown with the note) and
# budget value (nothing fills it); views no code touches (the floor steps' top, the on-site consultancy's
# temp line, the VAS form's statement under the borewell answers); the image upload's auto-save line
# (that step saves no draft); an on-site row's tick beside its title; the site edit's stage label, as its
# dropdown's box carries the label; the finalised designs' heading plan name, which nothing fills
WORDLESS |= {'vaastu_additional_consideration_content', 'budget_requirements_val', 'rl_top',
             'activity_on_site_consultancy_new:temp_text', 'activity_vas_service_mandatory:construction_statement',
             'activity_threed_image_upload:auto_save', 'row_item_onsite_services:check_status_img',
             'activity_edit_site_specifications:text_site_name', 'activity_finalise_design:title_plan_text'}

# loading placeholders (shimmer rows): their texts are grey bars, with no words
SHIMMER = re.compile(r'shimmer')
# ids whose numbers are the floors above the ground: ground_2, ground_toggle_2, ground_2_toggle -> "G+2"
FLOOR = re.compile(r'ground(?:_toggle)?_?([1-5])(?:_toggle)?')
# words that answer a question Yes or No: radioRoomRentYes, no_residential_button (the code compares them with h_yes/h_no)
YES_NO = {'yes': '@string/h_yes', 'no': '@string/h_no'}


def plain_word(w):
    """A word from an id without the words that name the view: "Email check box" -> "Email", "Article heading" ->
    "Articles", "Design services title" -> "Design services", "Title plans" -> "Plans"."""
    ws = w.split()
    low = [x.lower() for x in ws]
    for tail in (['check', 'box'], ['checkbox'], ['check'], ['box'], ['text'], ['txt']):
        if len(low) > len(tail) and low[-len(tail):] == tail:
            ws, low = ws[:-len(tail)], low[:-len(tail)]
            break
    if len(low) > 1 and low[-1] == 'heading':
        ws, low = ws[:-1], low[:-1]
        if len(low) == 1 and not low[0].endswith('s'):
            ws = [ws[0] + 's']
    elif len(low) > 1 and low[-1] in ('title', 'header', 'label') and low[-2] not in ('sub', 'toolbar', 'popup'):
        ws = ws[:-1]
    elif len(low) > 1 and low[0] == 'title':
        ws = ws[1:]
    t = ' '.join(ws)
    return t[0].upper() + t[1:]


def word_for(i, lay=None):
    """The string for a view's word: named after its id, or after its handler where the id says nothing."""
    key = '%s:%s' % (lay, i)
    if key in WORDS:
        w = WORDS[key]
        if w.startswith('@string/'):
            return w
        n = sname(i + '_' + re.sub(r'^(?:activity|fragment|layout|dialog)_', '', lay))
        MINE.setdefault(n, w)
        return string_for(n, w)
    if i in WORDS:
        if WORDS[i].startswith('@string/'):
            return WORDS[i]
        MINE[sname(i)] = WORDS[i]
        return string_for(i, WORDS[i])
    if re.fullmatch(r'ground_toggle_0', i):
        return '@string/hd_ground'
    m = FLOOR.fullmatch(i.lower())
    if m:
        return '@string/str_g_plus_' + ['one', 'two', 'three', 'four', 'five'][int(m.group(1)) - 1]
    for a, b in (('yes', 'no'), ('no', 'yes'), ('Yes', 'No'), ('No', 'Yes')):
        # one of a pair of answers: yes_wall / no_wall, radioRoomRentYes / radioRoomRentNo
        if a.islower() and i.startswith(a + '_') and b + i[len(a):] in ALL_IDS or \
                i.endswith(a) and i[:-len(a)] + b in ALL_IDS and (a[0].isupper() or i[:-len(a)].endswith('_')):
            return YES_NO[a.lower()]
    m = re.fullmatch(r'(\w+?)_tutorial', i)
    if m and lay and lay in LAYOUTS:
        # a tutorial's copy of a view (north_west_name_tutorial) reads what the view reads; a card's copy its name
        ids = {e.id for e in LAYOUTS[lay].views()}
        for base in dict.fromkeys((re.sub(r'_card$', '_name', m.group(1)), m.group(1))):
            if base in ids:
                return word_for(base, lay)
    if re.search(r'_room_selected(?:_tutorial)?$', i) and 'no_rooms_selected' in EXISTING:
        # a direction's rooms, which the code writes once some are picked: none until then
        return '@string/no_rooms_selected'
    kw = id_words(i)
    if kw[-1:] == ['star'] and not (NUMS.keys() | {'one', 'rating'}) & set(kw) and not re.search(r'\d', i):
        return string_for(i, '*')   # the mark of a field that must be filled
    if {'loading', 'bar'} <= set(kw) and 'common_loading' in EXISTING:
        return '@string/common_loading'
    if 'unit' in kw:
        # a field's unit: square feet for an area, feet for a length
        if 'area' in kw:
            return '@string/dl_sqft'
        if {'width', 'length', 'height', 'depth'} & set(kw):
            return '@string/ft'
    w = label(i)
    if ({'head', 'wrapper'} & set(kw)) and len(w.split()) > 1:
        # a heading: what the section under it is (vaastu_report_head -> Vaastu report); a field's wrapper
        # label: the field's name (plinth_height_wrapper -> Plinth height)
        w = ' '.join(x for x in w.split() if x.lower() not in ('head', 'wrapper'))
    m = re.fullmatch(r'(?:(.+) )?see more(?: (.+))?', w.lower())
    if m and (m.group(1) or m.group(2)):
        # a "see more" link of a section: what more it shows (article_see_more -> See more articles)
        thing = m.group(1) or m.group(2)
        return string_for(i, 'See more ' + (thing if thing.endswith('s') else thing + 's'))
    if lay and w.lower() in ('title', 'toolbar title', 'header title', 'heading') and \
            re.match(r'(?:activity|fragment)_', lay):
        # a screen's title: what the screen is
        n = re.sub(r'^(?:activity|fragment)_', '', lay)
        return string_for('title_' + n, humanize.humanize(n))
    w = plain_word(w)
    if w.lower().endswith('view all') and 'view_all' in EXISTING:
        return '@string/view_all'
    lead = list(itertools.dropwhile(lambda x: x in TYPE_WORDS - {'view'}, kw))
    if lead[:2] in (['view', 'more'], ['view', 'less']):
        # a link that folds a section out or in reads so, not its section's name (view_less_rectangle)
        return string_for(i, 'View ' + lead[1])
    if w.lower() in GENERIC and HANDLER_OF.get(i):
        return string_for(HANDLER_OF[i], handler_label(HANDLER_OF[i]))
    return string_for(i, w)


def hint_for(i, lay=None):
    """A field's hint: its id's words; a dropdown asks for a pick (Select home building stage), a search bar
    for a search; "layout:<id>_hint" in WORDS where the field holds other things on other screens."""
    key = '%s:%s_hint' % (lay, i)
    if key in WORDS:
        return WORDS[key] if WORDS[key].startswith('@string/') else string_for(sname(key.replace(':', '_')), WORDS[key])
    if i + '_hint' in WORDS:
        return string_for(i + '_hint', WORDS[i + '_hint'])
    kw = id_words(i)
    if 'search' in kw and 'bar' in kw:
        return string_for(i + '_hint', 'Search')
    w = label(i)
    if {'dropdown', 'spinner'} & set(kw):
        rest = ' '.join(x for x in w.split() if x.lower() not in ('dropdown', 'spinner', 'drop', 'down'))
        if rest:
            return string_for(i + '_hint', rest if rest.lower().startswith('select ') else
                              'Select ' + rest[0].lower() + rest[1:])
    return string_for(i + '_hint', w)


def id_words(i):
    """The lower-case words of an id, with its shortenings spelt out (desc -> description, arroe -> arrow)."""
    return [w for p in humanize.words_of(i) for w in FIX.get(p.lower(), p.lower()).split()]


# labels whose id says what kind of view they are where the view has no words of its own: a line
# (separator), a frame, an arrow, a picture, a description that the code fills or the screen
# gives no words for, a unit whose unit the id doesn't say
NO_WORDS = {'separator', 'seperator', 'divider', 'frame', 'arrow', 'picture', 'description'}


def wordless(i, lay):
    """Whether a label, by its id's words, is a view that shows no words (unless WORDS gives it some)."""
    if not i or i in WORDS or '%s:%s' % (lay, i) in WORDS:
        return False
    kw = id_words(i)
    if NO_WORDS & set(kw) or kw[-2:] == ['view', 'line'] or kw == ['line']:
        return True
    if 'layout' in kw[1:-1] and 'plan' not in kw:
        return True   # a frame named by its place (margin_layout_top)
    return 'unit' in kw and not ({'area', 'width', 'length', 'height', 'depth'} & set(kw))


# words that only name a view (its part of the screen, its kind, a code name): a word made of them says nothing
NAME_ONLY = {'heading', 'title', 'subtitle', 'sub', 'main', 'middle', 'output', 'ghost', 'checkbox', 'header', 'holder',
             'placeholder', 'text', 'txt', 'label', 'value', 'box', 'toggle', 'pagebutton', 'linear', 'inprogress',
             'incometype', 'typeofloan', 'lr', 'dis', 'goto', 'error', 'msg', 'tv', 'lbl', 'btn'}
NOT_VERBS_BEFORE_TO = {'go', 'back', 'add', 'move', 'switch', 'proceed', 'continue', 'return', 'send', 'upload', 'share',
                       'save', 'apply', 'submit', 'invite', 'copy', 'how', 'want', 'talk', 'welcome', 'set', 'skip', 'up',
                       'refer', 'login', 'log', 'sign', 'navigate', 'scroll', 'jump', 'reply', 'download', 'subscribe',
                       'agree', 'need', 'like', 'love', 'forward', 'pay', 'request', 'explore', 'ask', 'chat', 'listen',
                       'write', 'amount', 'yes', 'no', 'tap'}


def name_only(name, text):
    """True where a word is only the words of its string's own name, and those words say nothing."""
    def norm(t):
        return re.sub(r'[^a-z0-9+ ]', '', t.lower()).split()
    plain = norm(text)
    if not plain or plain not in (norm(label(name)), norm(humanize.humanize(name))):
        return False
    if NAME_ONLY & set(plain) or 'check' in plain[1:]:
        return True
    if 'to' in plain[1:-1] and plain[0] not in NOT_VERBS_BEFORE_TO and plain[0] not in NUMS and plain[0] != 'zero':
        return True   # a step's name: loan_detail_to_incometype
    return len(plain) > 1 and plain[-1] in ('yes', 'no', 'success')


# parts of ids that name a view's kind or are code: a word made from an id that holds one reads as a code name
KIND_PARTS = {'ll', 'rl', 'lv', 'tv', 'txtvw', 'txt', 'chk', 'chb', 'cb', 'rb', 'img', 'iv', 'btn', 'bt', 'et', 'rv',
              'cl', 'cv', 'lbl', 'vw', 'edt', 'lyt', 'relative', 'linear', 'textview', 'imageview', 'cta', 'tex'}


def code_name(name, text, vocab, parts):
    """True where a word made from its string's name still holds a view-kind part or a code (Chb select all,
    toggle1, Rlstart), or is one name run together that the app's other strings don't have (Selectalldownload:
    parts are the words that it may run together)."""
    def norm(t):
        return re.sub(r'[^a-z0-9+ ]', '', t.lower()).split()
    plain = norm(text)
    if not plain or plain not in (norm(label(name, False)), norm(label(name)), norm(humanize.humanize(name))):
        return False
    def joined(w):
        return any(w[:k] in parts and (w[k:] in parts or joined(w[k:])) for k in range(2, len(w) - 1))
    return len(plain) == 1 and len(plain[0]) > 8 and plain[0] not in vocab and joined(plain[0]) or \
        any(w in KIND_PARTS or re.fullmatch(r'[a-z]+\d+[a-z]*', w) or w not in vocab and
            any(w.startswith(k) and w[len(k):] in vocab for k in KIND_PARTS) for w in plain)


ICON_KINDS = [('control_icon_back', {'back', 'close', 'cross', 'cancel', 'dismiss'}),
              ('control_icon_add', {'add', 'plus', 'increment'}),
              ('control_icon_remove', {'minus', 'remove', 'delete', 'decrement', 'clear'}),
              ('control_icon_call', {'call', 'phone', 'dial'}),
              ('control_icon_share', {'share'}),
              ('control_icon_info', {'info', 'help', 'question'})]


def icon_for(i):
    """The placeholder icon of a pressed ImageView: a dot in the colour of what its id names."""
    words = {w.lower() for w in humanize.words_of(i)}
    return next((d for d, ws in ICON_KINDS if words & ws), 'control_icon')


def sname(name):
    return re.sub(r'(?<=[a-z0-9])(?=[A-Z])', '_', name).lower()


EXISTING = {}
for f in sorted(os.listdir(os.path.join(RES, 'values'))):
    p = os.path.join(RES, 'values', f)
    if f.endswith('.xml') and p != OWN_VALUES:
        for m in re.finditer(r'<string\s+name="(\w+)"[^>]*>(.*?)</string>', open(p, encoding='utf-8').read(), re.S):
            EXISTING.setdefault(m.group(1), m.group(2))
MINE = {}
if os.path.exists(OWN_VALUES):
    # strings of an earlier run that the layouts still name (their views need no new word now)
    _used = set()
    for L in LAYOUTS.values():
        _used |= set(re.findall(r'@string/(\w+)', L.text))
    for m in re.finditer(r'<string\s+name="(\w+)"[^>]*>(.*?)</string>', open(OWN_VALUES, encoding='utf-8').read(), re.S):
        if m.group(1) in _used:
            MINE[m.group(1)] = m.group(2).replace("\\'", "'").replace('\\"', '"').replace('&lt;', '<') \
                .replace('&gt;', '>').replace('&amp;', '&')


def string_for(name, text):
    """A @string name for the word: the existing string of that name, else one of this file."""
    n = sname(name)
    if n in EXISTING and '%' not in EXISTING[n] and EXISTING[n].strip():
        return '@string/' + n
    if n in EXISTING:
        n += '_label'
        if n in EXISTING:
            return '@string/' + n
    MINE.setdefault(n, text)
    return '@string/' + n


# the rows of a spinner's or list's adapter (the layouts that a BaseAdapter's or ArrayAdapter's class
# inflates, an ArrayAdapter's item or drop-down resource; not android.R's): the spinner or list takes a
# touch on the row, whose one text (its words) is the row
ROWS = set()
for s in SOURCES:
    row_parts = [s.code] if re.search(r'(?:\bextends\s+|\)\s*:\s*)(?:BaseAdapter|ArrayAdapter)\b', s.code) else []
    for m in re.finditer(r'\b(?:ArrayAdapter\s*(?:<[^<>;]*>)?|createFromResource|setDropDownViewResource)\s*\(', s.code):
        row_parts.append(s.code[m.end():match_fwd(s.code, m.end() - 1, '(', ')')])
    for part in row_parts:
        ROWS |= set(re.findall(r'(?<![\w.])R\s*\.\s*layout\s*\.\s*(\w+)', part)) & set(LAYOUTS)
# what write_layouts.py found the code clicks (clicked.txt, the tap-target check's list): its finders see
# clicks that this file's miss (the loan income type's choices)
TAPPED = {tuple(line.split()) for line in open(os.path.join(HERE, 'clicked.txt'))}
ROW_TEXT = {n: t[0] for n in ROWS for t in [[e for e in LAYOUTS[n].views() if kind(e.tag) == 'text']] if len(t) == 1}

# ---------------------------------------------------------------- apply
problems = []
MIN = '48dp'
# handlers
for s, n, lay, body_ids in HANDLERS:
    L = LAYOUTS.get(lay)
    rel = os.path.relpath(s.path, JAVA)
    if not L:
        problems.append((lay, None, rel, 'handler %s: no layout' % n))
        continue
    views = L.views()
    if any(e.attrs.get('android:onClick') == n or (n, ) == tuple(v for a, v in e.new_attrs if a == 'android:onClick')
           for e in views):
        continue
    if CHECK:
        problems.append((lay, None, rel, 'handler %s: no view names it' % n))
        continue
    targets = []
    for bid in dict.fromkeys(body_ids):
        ex = [e for e in views if e.id == bid]
        if ex:
            targets += ex
        else:
            targets.append(bid)
    if not targets:
        key = set(p.lower() for p in humanize.words_of(n)) - {'on', 'click', 'go', 'to', 'show', 'do'}
        best = None
        for e in views:
            if not e.id or e.id in DONE['click'] or kind(e.tag) not in ('button', 'text', 'image', 'container', 'view'):
                continue
            w = set(p.lower() for p in humanize.words_of(e.id))
            score = len(key & w)
            if score and (best is None or score > best[0]):
                best = (score, e)
        if best:
            targets = [best[1]]
    if not targets:
        targets = [None]
    # where new views go: the root, or the one child of a scrolling root
    root = next((e for e in L.els if e.tag not in NOT_VIEWS or e.tag == 'merge'), None)
    box = root
    while box is not None and simple(box.tag) in ('ScrollView', 'NestedScrollView') and box.children:
        box = box.children[0]
    for t in targets:
        if isinstance(t, El):
            t.set('android:onClick', n)
        else:
            idattr = ' android:id="@+id/%s"' % t if t else ''
            word = string_for(t, label(t)) if t else string_for(n, handler_label(n))
            tag = 'RadioButton' if t and 'radio' in t else 'Button'
            box.append.append('<' + tag + '%s android:layout_width="match_parent" android:layout_height="wrap_content" '
                              'android:text="%s" android:onClick="%s"/>' % (idattr, word, n))

for L in LAYOUTS.values():
    for vid, n, w in LABELS.get(L.name, ()):
        e = next((e for e in L.views() if e.id == vid), None)
        if e is not None and '@string/%s"' % n not in L.text:
            if CHECK:
                problems.append((L.name, vid, e.tag, 'value without its label'))
            elif e.parent is not None and simple(e.parent.tag) == 'RelativeLayout':
                # in a row that the code shows or hides with its value (the discount): the label heads it,
                # the value below it; in a column of a RelativeLayout (the payment row) the label takes the
                # value's place under the view before it
                below = e.attrs.get('android:layout_below')
                e.before.append('<TextView android:id="@+id/%s" android:layout_width="match_parent" '
                                'android:layout_height="wrap_content"%s android:text="%s"/>'
                                % (n, ' android:layout_below="%s"' % below if below else '', string_for(n, w)))
                if below:
                    e.swaps['android:layout_below'] = '@+id/' + n
                else:
                    e.set('android:layout_below', '@+id/' + n)
            elif e.parent is not None and simple(e.parent.tag) == 'ConstraintLayout':
                # in a ConstraintLayout's column (the quiz summary's report) the label takes the value's place
                # under the view before it, the value goes under the label
                top = next(a for a in e.attrs if a.startswith('app:layout_constraintTop_'))
                e.before.append('<TextView android:id="@+id/%s" android:layout_width="0dp" '
                                'android:layout_height="wrap_content" app:layout_constraintStart_toStartOf="parent" '
                                'app:layout_constraintEnd_toEndOf="parent" %s="%s" android:text="%s"/>'
                                % (n, top, e.attrs[top], string_for(n, w)))
                e.swaps[top] = ('app:layout_constraintTop_toBottomOf', '@+id/' + n)
            else:
                e.before.append('<TextView android:layout_width="match_parent" android:layout_height="wrap_content" '
                                'android:text="%s"/>' % string_for(n, w))
    if L.name in SCREEN_WORDS and SCREEN_WORDS[L.name][0] not in L.text:
        # what the screen is there to say, on top of its content
        box = next((e for e in L.els if e.tag not in NOT_VIEWS), None)
        while box is not None and simple(box.tag) in ('ScrollView', 'NestedScrollView') and box.children:
            box = box.children[0]
        if CHECK:
            problems.append((L.name, None, box.tag, 'screen without its message'))
        else:
            n, w = SCREEN_WORDS[L.name]
            box.prepend.append('<TextView android:layout_width="match_parent" android:layout_height="wrap_content" '
                               'android:padding="16dp" android:gravity="center" android:text="%s"/>' % string_for(n, w))
    for e in L.views():
        k = kind(e.tag)
        i = e.id
        clicked = (i, L.name) in DONE_IN['click'] or i in DONE['click_anywhere'] or e.has('android:onClick')
        if k == 'text' and (clicked or (L.name, i or e.attrs.get('android:tag')) in TAPPED
                            or e is ROW_TEXT.get(L.name)) and not CHECK:
            # a text that a person taps (a link, a row of a screen's list of choices, a spinner's row) is a
            # finger high, its words in the middle of its height
            e.set('android:minHeight', MIN)
            e.set('android:gravity', 'center_vertical')
        elif (k == 'edit' or simple(e.tag) == 'Switch') and clicked and not CHECK:
            # a field that opens a picker, and a framework Switch (AppCompat doesn't make it a finger high)
            e.set('android:minHeight', MIN)
        has_text = (i, L.name) in DONE_IN['settext'] or i in DONE['settext_anywhere']
        # a label whose id says nothing, or a row's "... name", is a slot for data that the code fills
        slot = i and label(i).lower() in GENERIC | {'subtitle', 'sub title'} and '%s:%s' % (L.name, i) not in WORDS \
            and not (re.match(r'(?:activity|fragment)_', L.name) and label(i).lower() in ('title', 'heading')) \
            or i and re.search(r' (?:name|dis|description)$', label(i).lower()) and not re.match(r'(?:activity|fragment)_', L.name) \
            or i and re.search(r' sub ?title$', label(i).lower()) or '%s:%s' % (L.name, i) in FILLED \
            or k == 'text' and not clicked and wordless(i, L.name) or wordless_view(i, L.name)
        visible = e.attrs.get('android:visibility') not in ('gone', 'invisible') or (i, L.name) in DONE_IN['show']
        # a text that the code reads back as a value (the city saved with the plot, the address sent as its
        # location): its words are a hint, which getText() doesn't return, never its text
        read = k == 'text' and (i, L.name) in DONE_IN['read']
        if read and CHECK and e.attrs.get('android:text', '').startswith('@string/'):
            problems.append((L.name, i, e.tag, 'read back as a value, holds text'))
        if k == 'toggle':
            if not (e.has('android:textOn') and e.has('android:textOff')):
                if CHECK:
                    problems.append((L.name, i, e.tag, 'toggle without textOn/textOff'))
                elif i:
                    ref = word_for(i, L.name) if re.match(r'ground_toggle_0$', i) or FLOOR.fullmatch(i.lower()) or i in WORDS \
                        or '%s:%s' % (L.name, i) in WORDS \
                        else string_for(i, label(i))
                    e.set('android:textOn', ref)
                    e.set('android:textOff', ref)
        elif k == 'text' and not clicked:
            # a label, question or warning that the code never words: its word from its id
            if i and visible and not e.has('android:text') and not (read and e.has('android:hint')) and \
                    (not has_text or (i, L.name) in DONE_IN['own_words']) \
                    and not (CHECK and (SHIMMER.search(L.name) or slot)):
                if CHECK:
                    problems.append((L.name, i, e.tag, 'no word'))
                elif SHIMMER.search(L.name):
                    pass   # a loading placeholder's text is a grey bar until the data comes
                elif {'error', 'warning'} & {w.lower() for w in humanize.words_of(i)} and not (i, L.name) in DONE_IN['show'] \
                        and i not in WORDS and '%s:%s' % (L.name, i) not in WORDS:
                    # an error that the code never words nor shows: hidden, not its name before any error
                    e.set('android:visibility', 'gone')
                elif slot:
                    pass   # no name before its data
                else:
                    e.set('android:hint' if read else 'android:text', word_for(i, L.name))
        elif k == 'button' or (k == 'text' and clicked):
            if simple(e.tag) == 'MaterialButton' and (i, L.name) in DONE_IN['stroke'] and not CHECK:
                # the code colours its outline and its words alike (solar detail's download): an outlined button
                e.set('style', '@style/Widget.MaterialComponents.Button.OutlinedButton')
            # a row's tick box whose words the code sets from its data (add-ons, file names) starts with none
            filled = COMPOUND.search(simple(e.tag)) and (i, L.name) in DONE_IN['settext'] and \
                not re.match(r'(?:activity|fragment)_', L.name)
            # a row's tick box named only as one (checkRadio, image_check) ticks the row whose name stands
            # beside it: no words of its own
            filled = filled or COMPOUND.search(simple(e.tag)) and i and i not in WORDS and \
                not re.match(r'(?:activity|fragment)_', L.name) and \
                set(id_words(i)) <= {'check', 'radio', 'image', 'img', 'box', 'checkbox', 'cb', 'rb'} \
                or wordless_view(i, L.name)
            if not e.has('android:text') and not (read and e.has('android:hint')) and \
                    (i, L.name) not in DONE_IN['settext_always'] and not SHIMMER.search(L.name) and not filled:
                if CHECK:
                    problems.append((L.name, i, e.tag, 'no word'))
                elif i:
                    e.set('android:hint' if read else 'android:text', word_for(i, L.name))
                elif e.attrs.get('android:onClick'):
                    e.set('android:text', string_for(e.attrs['android:onClick'], handler_label(e.attrs['android:onClick'])))
        elif k == 'edit':
            if not e.has('android:hint') and (i, L.name) not in DONE_IN['sethint']:
                if CHECK:
                    problems.append((L.name, i, e.tag, 'no hint'))
                elif i:
                    e.set('android:hint', hint_for(i, L.name))
            box = e.parent
            if CHECK or not i:
                pass
            elif simple(e.tag).endswith('AutoCompleteTextView') and (i, L.name) in DONE_IN['adapter'] and \
                    (i, L.name) in DONE_IN['itemclick'] and box is not None and simple(box.tag) == 'TextInputLayout':
                # a dropdown that the code fills with its whole list and reads by position: a touch opens the
                # list whole (the layout's dropdown icon mode) and typing can't filter it
                e.set('android:inputType', 'none')
                box.set('app:endIconMode', 'dropdown_menu')
                # the exposed dropdown's style pads the field to its box, so the picked item sits under the
                # floating label rather than over it
                box.set('style', '@style/Widget.MaterialComponents.TextInputLayout.FilledBox.ExposedDropdownMenu')
                if 'xmlns:app=' not in L.text:
                    L.views()[0].set('xmlns:app', 'http://schemas.android.com/apk/res-auto')
            elif clicked and not simple(e.tag).endswith('AutoCompleteTextView') and (
                    (i, L.name) not in DONE_IN['typed'] or (i, L.name) in DONE_IN['picker_press']):
                # a field that the code opens a picker for on its click (a date, a category), or whose typing
                # it never watches: one touch clicks it, rather than the first only focusing it
                e.set('android:focusable', 'false')
        elif k == 'view' and clicked and i and e.tag == 'View' and e.self_closing and not has_text and \
                re.search('[A-Za-z]', label(i)) and label(i).lower() not in BACKDROPS and \
                not re.search(r'blur|transparent|^view_?\d*$', i, re.I):
            # a plain View that is pressed (the code casts it to nothing) shows its word as a TextView
            if not CHECK:
                e.new_tag = 'TextView'
                e.set('android:text', word_for(i, L.name))
                e.set('android:gravity', 'center')
                e.set('android:minWidth', MIN)
                e.set('android:minHeight', MIN)
        elif k == 'view' and not clicked and i and e.tag == 'View' and e.self_closing and \
                'empty' in id_words(i) and (i, L.name) in DONE_IN['show']:
            # a list's empty state (a plain View that the code shows when no row came) says the list is empty
            if not CHECK:
                e.new_tag = 'TextView'
                e.set('android:text', word_for(i, L.name))
                e.set('android:gravity', 'center')
        elif k in ('image', 'view') and clicked:
            if k == 'image' and i and not CHECK and (i, L.name) not in DONE_IN['setimage'] and \
                    i not in DONE['setimage_anywhere'] and \
                    not (e.has('android:src') or e.has('app:srcCompat') or e.has('android:background')):
                # a pressed icon whose picture the code doesn't set shows the placeholder of its kind
                e.set('android:src', '@drawable/' + icon_for(i))
            if not e.has('android:contentDescription'):
                if CHECK:
                    problems.append((L.name, i, e.tag, 'no description'))
                elif i:
                    e.set('android:contentDescription', word_for(i))
            if not CHECK:
                e.set('android:minWidth', MIN)
                e.set('android:minHeight', MIN)
        elif k == 'container' and clicked and (L.empty(e) or 'empty' not in (i or '') and all(
                kind(c.tag) == 'image' and not c.children and ((c.id, L.name) not in DONE_IN['click'] or
                                                               'arrow' in id_words(c.id or '')) for c in e.children)) \
                and i not in DONE['children'] and \
                not (i and set(label(i).lower().split()) <= BACKDROPS) and not wordless_view(i, L.name) and \
                not e.new_child and not e.append:
            if CHECK:
                problems.append((L.name, i, e.tag, 'empty tapped container'))
            elif i:
                # in a RelativeLayout the word stands after its pictures (the arrow that its click turns), not over
                # them; in a frame (a card) beside the picture that lies at its start
                after = [c.id for c in e.children if c.id]
                start = [c for c in e.children if c.id and 'android:layout_gravity' not in c.attrs
                         and c.attrs.get('android:layout_width', '').endswith('dp')]
                place = ''
                if after and simple(e.tag) == 'RelativeLayout':
                    place = 'android:layout_toEndOf="@+id/%s" ' % after[-1]
                elif start and simple(e.tag) in ('FrameLayout', 'CardView', 'MaterialCardView'):
                    place = 'android:layout_marginStart="%s" ' % start[-1].attrs['android:layout_width']
                e.new_child = ['<TextView android:layout_width="wrap_content" android:layout_height="wrap_content" %s'
                               'android:padding="12dp" android:text="%s"/>' % (place, word_for(i, L.name))]
        if simple(e.tag) == 'BottomNavigationView' and 'xmlns:app' in L.text:
            # every tab shows its title, not only the selected one
            e.set('app:labelVisibilityMode', 'labeled')
        if i and (i, L.name) in DONE_IN['show_own'] and i in DONE['hide'] and (
                {'warning', 'error'} & {w.lower() for w in humanize.words_of(i)}
                or 'not valid' in ' '.join(humanize.words_of(i)).lower()):
            # a warning that the code shows when a step goes wrong (and hides again) waits for it; so does what
            # says a choice is not valid (the pricing's "Service not available" for a code that isn't served)
            if CHECK and not e.has('android:visibility'):
                problems.append((L.name, i, e.tag, 'warning shown from the start'))
            elif not CHECK:
                e.set('android:visibility', 'gone')
        if i and (i, L.name) in DONE_IN['show_own'] and i not in DONE['hide']:
            # the code only ever shows it: hidden until then
            if CHECK and not e.has('android:visibility'):
                problems.append((L.name, i, e.tag, 'shown later, starts visible'))
            elif not CHECK:
                e.set('android:visibility', 'gone')
        if i and (i, L.name) in DONE_IN['sheet_opens']:
            # shown as its bottom sheet opens, hidden as it closes: hidden while the sheet starts collapsed
            if CHECK and not e.has('android:visibility'):
                problems.append((L.name, i, e.tag, 'shown as its sheet opens, starts visible'))
            elif not CHECK:
                e.set('android:visibility', 'gone')
        gated = (i, L.name) in DONE_IN['enable'] and (i, L.name) in DONE_IN['step_enable'] \
            and (i, L.name) in DONE_IN['held'] and (i, L.name) not in DONE_IN['fresh_disable'] \
            and reads_enabled(e.tag, k) \
            and (not COMPOUND.search(simple(e.tag)) or (i, L.name) in DONE_IN['freed_by_step'])
        if CHECK and e.attrs.get('android:enabled') == 'false' and not reads_enabled(e.tag, k):
            problems.append((L.name, i, e.tag, 'android:enabled that its kind ignores'))
        # enabled after a person's step on the screen (Continue after a pick, Verify after the terms tick, a
        # time slot after the date) and disabled otherwise; a control that the code only ever enables (the
        # area toggles' reset helpers), or a pick that only its peers' ticks enable, starts enabled
        if gated and CHECK and not e.has('android:enabled'):
            problems.append((L.name, i, e.tag, 'enabled later, starts enabled'))
        elif gated and not CHECK:
            e.set('android:enabled', 'false')
        elif CHECK and not gated and e.attrs.get('android:enabled') == 'false' and (i, L.name) in DONE_IN['enable'] \
                and 'android:enabled' not in OVERRIDES.get(L.name, {}).get('attrs', {}).get(i, {}):
            # (a start state that the layout's OVERRIDES entry gives, such as a lock that onCreate starts, is meant)
            problems.append((L.name, i, e.tag, 'starts disabled, but no step of a person enables it'))

if CHECK:
    # the words of the app's other strings and their names: an id's word that runs some of them together is a code name
    VOCAB = {w for n, t in list(EXISTING.items()) + [(n, t) for n, t in MINE.items() if ' ' in t]
             for w in re.findall(r'[a-z]+', (t + ' ' + ' '.join(humanize.words_of(n))).lower())}
    PARTS = VOCAB | KIND_PARTS | {w.lower() for i in ALL_IDS for w in humanize.words_of(i)}
    # words that a person sees and that are only the words of their string's name
    for L in LAYOUTS.values():
        if SHIMMER.search(L.name):
            continue
        for e in L.views():
            ref = e.attrs.get('android:text') or e.attrs.get('android:textOn') or ''
            n = ref[len('@string/'):] if ref.startswith('@string/') else None
            seen = e.attrs.get('android:visibility') not in ('gone', 'invisible') or (e.id, L.name) in DONE_IN['show']
            if n and seen and (e.id, L.name) not in DONE_IN['settext_always']:
                text = MINE.get(n, EXISTING.get(n, ''))
                if name_only(n, text):
                    problems.append((L.name, e.id, e.tag, 'only the words of its name: ' + text))
                elif code_name(n, text, VOCAB, PARTS):
                    problems.append((L.name, e.id, e.tag, 'a code name: ' + text))
    for p in sorted(problems, key=lambda p: tuple(str(x) for x in p)):
        print(*p)
    print(len(problems), 'views without their word, hint or handler')
    sys.exit(1 if problems else 0)

changed = 0
for L in LAYOUTS.values():
    t = L.render()
    if t != L.text:
        open(L.path, 'w', encoding='utf-8').write(t)
        changed += 1


def esc(s):
    s = s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;')
    s = s.replace('\\', '\\\\').replace("'", "\\'").replace('"', '\\"')
    return '\\' + s if s[:1] in ('@', '?') else s


out = ['<?xml version="1.0" encoding="utf-8"?>\n',
       '<!-- Words of the controls, made by build-tools/resgen/layouts/controls.py (names after the views\' ids\n'
       '     or handlers). -->\n<resources>\n']
for n in sorted(MINE):
    out.append('    <string name="%s">%s</string>\n' % (n, esc(MINE[n])))
out.append('</resources>\n')
data = ''.join(out)
old = open(OWN_VALUES, encoding='utf-8').read() if os.path.exists(OWN_VALUES) else None
if old != data:
    open(OWN_VALUES, 'w', encoding='utf-8').write(data)
print('layouts changed', changed, 'strings', len(MINE), 'handlers', len(HANDLERS))
